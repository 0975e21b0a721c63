/*
 * Builds the cover-advertisement request. Each call refills one lazily created CoverParameter with
 * the current user ID and app language, which goes into both language fields. It then sends the
 * parameter through ChinaNewsService.getCover on the app's Retrofit instance.
 */
package cn.tortaren.www.chinanews.cover

import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.CoverParameter
import cn.tortaren.www.chinanews.entity.Advertisement

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.CriRepository
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.userId

@Singleton
class CoverRepository @Inject constructor(mEntity: Advertisement) : CriRepository<Advertisement>(mEntity) {
    private val mCoverParameter by lazy {
        CoverParameter()
    }

    override fun createRequest(mPage: String?): Observable<Advertisement>? {
        mCoverParameter.apply {
            c_user_id = userId
            system_language_id = mAppLanguage
            c_language_id = mAppLanguage
        }
        // The page argument is not used, so every call asks for the same cover.
        return BaseApp.instance.retrofit.create(ChinaNewsService::class.java).getCover(mCoverParameter)
    }
}
