/*
 * Builds the banner requests for the follow screen with a fixed position of "2", page "1" and the
 * current userId. Both overloads reuse one lazily created BannerParameter and overwrite its fields
 * before each call.
 */
package cn.tortaren.www.revision.follow

import cn.tortaren.www.chinanews.api.BannerParameter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.revision.data.BannerList

import io.reactivex.Observable

import javax.inject.Inject

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.CriRepository
import www.tortaren.cn.library.language.userId

class FollowRepository @Inject constructor(mEntity: BannerList) :
        CriRepository<BannerList>(mEntity) {

    private val mBannerParameter: BannerParameter by lazy { BannerParameter() }

    override fun createRequest(
        mPage: String?
    ): Observable<BannerList>? {
        mBannerParameter.n_position = "2"
        mBannerParameter.page = "1"
        // userId is read on each call, so the request follows whichever user is current at that
        // moment.
        mBannerParameter.c_user_id = userId
        return BaseApp.instance.retrofit.create(ChinaNewsService::class.java).getBanner(mBannerParameter)
    }

    /**
     * Returns a list with a single banner request, for callers that expect several requests.
     */
    override fun createRequest() : MutableList<Observable<*>>? {
        mBannerParameter.n_position = "2"
        mBannerParameter.page = "1"
        mBannerParameter.c_user_id = userId

        return mutableListOf(BaseApp.instance.retrofit.create(ChinaNewsService::class.java).getBanner(mBannerParameter))
    }
}
