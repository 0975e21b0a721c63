/*
 * Builds the request that loads a live menu for the current user and app language, and returns it
 * as an Observable to the CriRepository base class, which receives the LiveMenu entity at
 * construction.
 */
package cn.tortaren.www.revision.live

import cn.tortaren.www.chinanews.api.BannerParameter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.LiveChildMenuParameter
import cn.tortaren.www.chinanews.entity.LiveMenu
import io.reactivex.Observable
import javax.inject.Inject
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.CriRepository
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.userId

class NewLiveRepository @Inject constructor(mEntity: LiveMenu) : CriRepository<LiveMenu>(mEntity) {

    private val mBannerParameter by lazy { BannerParameter() }
    private val mLiveChildParameter by lazy { LiveChildMenuParameter() }

    /**
     * Refills the lazily created parameter objects on every call, so each request overwrites the
     * values of the one before; mPage is not read.
     */
    override fun createRequest(mPage: String?): Observable<LiveMenu>? {
        mLiveChildParameter.c_menu_id = 100.toString()
        mLiveChildParameter.c_user_id = userId
        mLiveChildParameter.system_language_id = mAppLanguage
        mLiveChildParameter.c_language_id = mAppLanguage
        mBannerParameter.n_position = 2.toString()
        mBannerParameter.page = "1"

        // The banner request is built but not subscribed to
        BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .getBanner(mBannerParameter)

        // Only this child-menu Observable is returned, so callers receive the live menu data
        // alone.
        return BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .getLiveChildMenu(mLiveChildParameter)
    }
}
