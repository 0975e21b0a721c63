/*
 * Defines how the subscribed news detail screen and its presenter talk to each other. Each
 * presenter operation has a loading, success and failure callback on the view. The view shows
 * loading, and then exactly one of success or failure follows. The presenter gains praise,
 * favourite, unfavourite and comment operations from the base interfaces it extends.
 */
package cn.tortaren.www.chinanews.subscribe.news

import cn.tortaren.www.chinanews.entity.CommentsData
import cn.tortaren.www.chinanews.entity.FavoriteData
import cn.tortaren.www.chinanews.subscribe.base.AddFavPresenter
import cn.tortaren.www.chinanews.subscribe.base.BasePresenter
import cn.tortaren.www.chinanews.subscribe.base.CancelFavPresenter
import cn.tortaren.www.chinanews.subscribe.base.CommentPresenter
import cn.tortaren.www.chinanews.subscribe.base.PraisePresenter
import cn.tortaren.www.chinanews.subscribe.model.ManuScript
import cn.tortaren.www.chinanews.subscribe.model.ManuScriptBody
import cn.tortaren.www.chinanews.subscribe.model.MySubList
import cn.tortaren.www.chinanews.subscribe.model.SubPushNewsBody

import www.crionline.cn.library.mvp.view.CriBaseView

/**
 * desc   : 订阅新闻详情契约类
 */
class SubNewsDetailContract {

    /**
     * Callbacks come in loading, success and failure groups, one group for each request. The
     * presenter calls them on the main thread.
     */
    interface View : CriBaseView<Presenter> {

        fun showPushNewsLoading()

        fun showPushNewsLoadSuccess(data: MySubList)

        /**
         * Only the push news failure carries an error message, and the other failures take no
         * arguments.
         */
        fun showPushNewsLoadFail(msg: String)

        fun showManuLoading()

        fun showManuLoadSuccess(data: ManuScript)

        fun showManuLoadFail()

        fun showPraiseLoading()

        fun showPraiseLoadSuccess()

        fun showPraiseLoadFail()

        fun showAddFavLoading()

        fun showAddFavSuccess(t: FavoriteData)

        fun showAddFavFail()

        fun showCancelFavLoading()

        fun showCancelFavSuccess(t: FavoriteData)

        fun showCancelFavFail()

        fun showGetCommentListLoading()

        /**
         * Called after a comment is sent, with the server's `CommentsData` reply.
         */
        fun showGetCommentSuccess(t: CommentsData)

        fun showGetCommentFail()
    }

    /**
     * Adds the push news and manuscript loads to the binding, praise, favourite and comment
     * operations it inherits.
     */
    interface Presenter : BasePresenter<View>, PraisePresenter, AddFavPresenter, CancelFavPresenter, CommentPresenter {

        fun getPushNews(body: SubPushNewsBody)

        fun loadManuScript(body: ManuScriptBody)

    }

}
