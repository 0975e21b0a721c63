/*
 * Builds the network request for the level screen's data. One lazily created parameter object is
 * reused for every call. Each call refills it with the current userId and mAppLanguage, using the
 * language for both language fields, so a new login or language choice reaches the next request.
 * It returns the Retrofit observable from ChinaNewsService.
 */
package cn.tortaren.www.chinanews.personal.level

import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.LevelIntegralParameter
import cn.tortaren.www.chinanews.entity.LevelIntegralData

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.CriRepository
import www.tortaren.cn.library.language.userId
import www.tortaren.cn.library.language.mAppLanguage

@Singleton
class LevelRepository  @Inject constructor(mEntity: LevelIntegralData) : CriRepository<LevelIntegralData>(mEntity) {
    private val mLevelIntegralParameter: LevelIntegralParameter by lazy { LevelIntegralParameter() }
    override fun createRequest(mPage: String?): Observable<LevelIntegralData>? {
        mLevelIntegralParameter.c_user_id = userId
        mLevelIntegralParameter.system_language_id = mAppLanguage
        mLevelIntegralParameter.c_language_id = mAppLanguage
        return BaseApp.instance.retrofit.create(ChinaNewsService::class.java).getLevelIntegralData(mLevelIntegralParameter)
    }
}
