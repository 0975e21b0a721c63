/*
 * Sets out the MVP contract for the recommended subscription list screen. Each operation (first
 * load, my-subscription list, subscribing, praising, adding and cancelling favourites) has its own
 * loading, success and failure callbacks on View, and the presenter calls them in that order.
 * Presenter joins the shared base, subscription, praise and favourite presenter interfaces with
 * the list-loading calls below.
 */
package cn.tortaren.www.chinanews.subscribe.recommend

import cn.tortaren.www.chinanews.entity.FavoriteData
import cn.tortaren.www.chinanews.subscribe.base.AddFavPresenter
import cn.tortaren.www.chinanews.subscribe.base.BasePresenter
import cn.tortaren.www.chinanews.subscribe.base.CancelFavPresenter
import cn.tortaren.www.chinanews.subscribe.base.PraisePresenter
import cn.tortaren.www.chinanews.subscribe.base.SubscriptionPresenter
import cn.tortaren.www.chinanews.subscribe.model.MySubList
import cn.tortaren.www.chinanews.subscribe.model.MySubListBody
import cn.tortaren.www.chinanews.subscribe.model.RecommendResult
import cn.tortaren.www.chinanews.subscribe.model.SearchBody

import www.crionline.cn.library.mvp.view.CriBaseView

interface SubscriptionListContract {
    interface View : CriBaseView<Presenter> {
        fun showFirstLoading()
        fun showLoadListFail(msg: String)
        fun showFirstLoadSuccess(data: RecommendResult, refresh:Boolean)
        fun showFirstLoadFail(msg: String)

        fun showPraiseLoading()
        fun showPraiseLoadSuccess()
        fun showPraiseLoadFail(msg: String)

        fun showListLoading()
        fun showMySubList(data: MySubList, refresh: Boolean)
        fun showSubscriptionLoading()
        fun showSubscriptionSuccess()
        fun showSubscriptionFail(msg: String)

        fun showAddFavLoading()
        fun showAddFavSuccess(data: FavoriteData)
        fun showAddFavFail(msg: String)

        fun showCancelFavLoading()
        fun showCancelFavSuccess(data: FavoriteData)
        fun showCancelFavFail(msg: String)

        fun showStartBtn()
        fun hideStartBtn()
    }

    interface Presenter : BasePresenter<View>,SubscriptionPresenter,PraisePresenter,AddFavPresenter,CancelFavPresenter {
        /**
         * refresh defaults to true for both loads; the same flag is passed to showFirstLoadSuccess
         * and showMySubList.
         */
        fun loadFirstList(body: SearchBody, refresh: Boolean = true)
        fun loadMySubList(body: MySubListBody ,refresh: Boolean = true)
        /**
         * Takes a plain id and status pair instead of a request body.
         */
        fun addSubscribeData(id:String, status:String)
    }
}
