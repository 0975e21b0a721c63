/*
 * Builds the level and integral request for the sign screen. createRequest writes the current
 * userId and mAppLanguage into one lazily created parameter object, then returns the Retrofit
 * observable from getLevelIntegralData. The same object is overwritten on every call, and mPage is
 * not used.
 */
package cn.tortaren.www.chinanews.personal.sign

import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.LevelIntegralParameter
import cn.tortaren.www.chinanews.entity.LevelIntegralData
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.CriRepository
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.userId

@Singleton
class SignRepository @Inject constructor(mEntity: LevelIntegralData) : CriRepository<LevelIntegralData>(mEntity) {

    private val mLevelIntegralParameter: LevelIntegralParameter by lazy { LevelIntegralParameter() }

    override fun createRequest(mPage: String?): Observable<LevelIntegralData>? {
        mLevelIntegralParameter.c_user_id = userId
        mLevelIntegralParameter.system_language_id = mAppLanguage
        mLevelIntegralParameter.c_language_id = mAppLanguage
        return BaseApp.instance.retrofit
                .create<ChinaNewsService>(ChinaNewsService::class.java)
                .getLevelIntegralData(mLevelIntegralParameter)
    }
}
