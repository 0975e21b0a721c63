/*
 * Defines the contract between the subscription detail screen and its presenter. The presenter
 * queries and cancels subscriptions, and the view receives callbacks for loading, the result,
 * success and errors.
 */
package cn.tortaren.www.chinanews.subscribe.subscription

import cn.tortaren.www.chinanews.subscribe.base.BasePresenter
import cn.tortaren.www.chinanews.subscribe.model.DeleteSubscriptionBody
import cn.tortaren.www.chinanews.subscribe.model.MySubscription
import cn.tortaren.www.chinanews.subscribe.model.MySubscriptionBody
import www.crionline.cn.library.mvp.view.CriBaseView

class SubscriptionDetailContract {

    /**
     * SubscriptionDetailPresenter sends failure text to showError from both the subscription query
     * and the unsubscribe request.
     */
    interface View: CriBaseView<SubscriptionDetailContract.Presenter> {
        /**
         * 显示加载动画
         */
        fun showLoading()

        /**
         * 显示我的订阅
         */
        fun showMySub(data:MySubscription)

        /**
         * 显示删除动画
         */
        fun showDeleteLoading()
        /**
         * 展示删除成功
         */
        fun showDeleteSuc()
        /**
         * 展示删除失败
         */
        fun showError(msg: String)
    }

    interface Presenter : BasePresenter<SubscriptionDetailContract.View> {
        /**
         * 查询我的订阅
         */
        fun loadMySub(body : MySubscriptionBody)

        /**
         * 取消订阅
         */
        fun unSubscribe(body : DeleteSubscriptionBody)
    }
}
