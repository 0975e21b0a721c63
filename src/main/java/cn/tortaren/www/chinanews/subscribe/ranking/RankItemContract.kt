/*
 * Defines the rank-table screen contract. The view shows rank data, loading and error states, and
 * the outcome of a subscribe toggle. The presenter loads ranks and, through
 * `SubscriptionPresenter`, sends subscription changes.
 */
package cn.tortaren.www.chinanews.subscribe.ranking

import cn.tortaren.www.chinanews.subscribe.base.BasePresenter
import cn.tortaren.www.chinanews.subscribe.base.SubscriptionPresenter
import cn.tortaren.www.chinanews.subscribe.model.RankItemBody
import cn.tortaren.www.chinanews.subscribe.model.RankItemModel

import www.crionline.cn.library.mvp.view.CriBaseView

/**
 * Description ：定阅排名模块 包含阅读量 收藏量 评论量 的排名table 契约类
 */
class RankItemContract {

    interface View : CriBaseView<Presenter> {
        fun showRankData(t: RankItemModel)
        fun showLoading()
        fun showError(msg: String)

        fun showSubLoading()

        /**
         * Receives the status that was sent, so the view can tell a subscribe from an unsubscribe.
         */
        fun showSubLoadSuccess(c_topic_status: String)

        fun showSubLoadFail()
    }

    interface Presenter : BasePresenter<View>, SubscriptionPresenter {
        fun loadRankData(body: RankItemBody)
    }
}
