/*
 * Defines the screen's MVP contract. The Presenter starts requests for recommendations, a first
 * list, the user's own subscriptions and subscribing, and the View gets the results back through
 * callbacks. Most operations map onto a loading, a success and a fail callback. The Presenter also
 * takes on subscription, praise and favorite operations from shared base interfaces, so one object
 * drives all these View callbacks.
 */
package cn.tortaren.www.revision.recommend

import cn.tortaren.www.chinanews.api.MyRecommendBody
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

/**
 * Description: 推荐订阅
 */
interface NewSubscriptionListContract {
    interface View : CriBaseView<Presenter>{
        /**
         * The refresh flag comes back with the data, so the view can tell a refresh from a
         * load-more result.
         */
        fun showFirstLoadSuccess(data : RecommendResult,refresh: Boolean)
        fun hideStartBtn()
        fun showStartBtn()
        fun showFirstLoadFail(msg : String)
        fun showFirstLoading()
        fun showListLoading()
        fun showLoadListFail(msg: String)
        //我的订阅加载成功
        fun showMySubList(data : MySubList, refresh : Boolean)
        fun showPraiseLoadSuccess()
        fun showPraiseLoadFail(msg: String)
        fun showPraiseLoading()
        fun showAddFavSuccess(data : FavoriteData)
        fun showCancelFavSuccess(data : FavoriteData)
        fun showAddFavFail(msg: String)
        fun showAddFavLoading()
        fun showCancelFavFail(msg : String)
        fun showCancelFavLoading()
        fun showSubscriptionSuccess()
        fun showSubscriptionFail(msg: String)
        fun showSubscriptionLoading()
    }

    /**
     * BasePresenter is bound to View here, tying this presenter to the callbacks declared above.
     */
    interface Presenter : BasePresenter<View>,SubscriptionPresenter,PraisePresenter,AddFavPresenter,CancelFavPresenter {
        //加载更多与刷新操作
        fun loadMyRecommend(body: MyRecommendBody,refresh: Boolean = true)
        /**
         * Omitting refresh means a refresh, since it defaults to true.
         */
        fun loadFirstList(body:SearchBody, refresh: Boolean = true)
        fun loadMySubList(body:MySubListBody, refresh: Boolean = true)
        //添加订阅
        fun addSubscribeData(id : String,status : String)
    }
}
