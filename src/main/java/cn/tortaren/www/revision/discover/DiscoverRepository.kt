/*
 * Builds the discover screen's three requests: a banner page, a menu keyed by the user's location
 * city, and a subscription sort list. Each goes through a service proxy made from the app-wide
 * Retrofit instance. The same lazily created parameter objects are refilled with the current user
 * id on every createRequest call.
 */
package cn.tortaren.www.revision.discover

import cn.tortaren.www.chinanews.api.BannerParameter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.Menu03Parameter
import cn.tortaren.www.chinanews.api.SubscribeSort01Parameter
import cn.tortaren.www.revision.data.TangramList
import io.reactivex.Observable
import javax.inject.Inject
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.CriRepository
import www.tortaren.cn.library.language.locationCityName
import www.tortaren.cn.library.language.userId

class DiscoverRepository @Inject constructor(mEntity: TangramList) :
    CriRepository<TangramList>(mEntity) {

    /**
     * Created on first use and kept for the repository's lifetime, so fields are overwritten on
     * each call rather than rebuilt.
     */
    private val mBannerParameter by lazy { BannerParameter() }
    private val mMenu03Parameter by lazy { Menu03Parameter() }
    private val mSubscribeSort01Parameter by lazy { SubscribeSort01Parameter() }

    override fun createRequest(): MutableList<Observable<*>>? {

        mBannerParameter.apply {
            n_position = "1"
            page = "1"
            c_user_id = userId
        }

        mMenu03Parameter.apply {
            // Read at call time, so a changed location affects the next request.
            c_menu_name = locationCityName
            c_language_id = "zh"
            system_language_id = "zh"
            c_user_id = userId
        }

        mSubscribeSort01Parameter.apply {
            c_language_id = "zh"
            system_language_id = "zh"
            c_user_id = userId
        }

        // The list holds the banner, menu and subscribe-sort requests, in that order.
        return mutableListOf(
            BaseApp.instance.retrofit.create(ChinaNewsService::class.java).getBanner(mBannerParameter),
            BaseApp.instance.retrofit.create(ChinaNewsService::class.java).getMenu03(mMenu03Parameter),
            BaseApp.instance.retrofit.create(ChinaNewsService::class.java).getSubscribeSort01(mSubscribeSort01Parameter)
        )
    }

    /**
     * Returns null, so this screen has no single paged request.
     */
    override fun createRequest(mPage: String?): Observable<TangramList>? {
        return null
    }
}
