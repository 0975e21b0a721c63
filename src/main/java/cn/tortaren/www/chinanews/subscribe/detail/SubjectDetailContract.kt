/*
 * Defines the contract between the subject detail screen and its presenter. The presenter exposes
 * six network actions: unsubscribing, praising, loading the subject list, requesting a push,
 * adding a favorite and cancelling a favorite. For each action, the view receives a loading call
 * before the request and then either a success call or a failure call.
 */
package cn.tortaren.www.chinanews.subscribe.detail

import cn.tortaren.www.chinanews.entity.FavoriteData
import cn.tortaren.www.chinanews.subscribe.base.AddFavPresenter
import cn.tortaren.www.chinanews.subscribe.base.BasePresenter
import cn.tortaren.www.chinanews.subscribe.base.CancelFavPresenter
import cn.tortaren.www.chinanews.subscribe.base.PraisePresenter
import cn.tortaren.www.chinanews.subscribe.base.SubscriptionPresenter
import cn.tortaren.www.chinanews.subscribe.model.MySubList
import cn.tortaren.www.chinanews.subscribe.model.SubPushBody
import cn.tortaren.www.chinanews.subscribe.model.SubjectListBody

import www.crionline.cn.library.mvp.view.CriBaseView

interface SubjectDetailContract {
    /**
     * The view methods come in loading, success and failure sets, one set per presenter action;
     * the list, push and favorite callbacks also carry a result or a message.
     */
    interface View : CriBaseView<Presenter> {
        fun showSubLoading()

        fun showSubSuccess()

        fun showSubFail()

        fun showPraiseLoading()

        fun showPraiseLoadSuccess() //点赞成功

        fun showPraiseLoadFail() //点赞失败

        fun showListLoading()

        /**
         * Receives the parsed list response unchanged from the presenter.
         */
        fun showSubList(data: MySubList) //获取列表成功

        fun showLoadListFail(msg: String) //获取列表失败

        fun showPushLoading()

        /**
         * The message here is the response's toString, not a server text field.
         */
        fun showPushSuccess(msg: String)

        fun showPushFail(msg: String)

        fun showAddFavLoading()

        fun showAddFavSuccess(t: FavoriteData)

        fun showAddFavFail() //添加收藏失败

        fun showCancelFavLoading()

        fun showCancelFavSuccess(t: FavoriteData)  //取消收藏成功

        fun showCancelFavFail() //取消收藏失败
    }

    /**
     * Subscription, praise and favorite methods come from the inherited base interfaces, and only
     * the list and push requests are declared here; bindView must run before any of them.
     */
    interface Presenter: BasePresenter<View>, SubscriptionPresenter, PraisePresenter, AddFavPresenter, CancelFavPresenter {
        fun loadSubList(body: SubjectListBody)

        fun push(body: SubPushBody)
    }
}
