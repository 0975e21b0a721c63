/*
 * Declares the comment screen's MVP contract. The View gets loading, success and failure callbacks
 * for three operations: loading comments, sending a comment and praising. The Presenter starts the
 * first two and takes praise and view binding from its parent interfaces.
 */
package cn.tortaren.www.chinanews.subscribe.comment

import cn.tortaren.www.chinanews.api.CommentListParameter
import cn.tortaren.www.chinanews.api.SendCommentParameter
import cn.tortaren.www.chinanews.entity.CommentsData
import cn.tortaren.www.chinanews.subscribe.base.BasePresenter
import cn.tortaren.www.chinanews.subscribe.base.PraisePresenter
import www.crionline.cn.library.mvp.view.CriBaseView

interface SubjectCommentContract {

    interface View : CriBaseView<Presenter> {

        fun showGetCommentListLoading()

        /**
         * Receives the parsed comment list returned by the request.
         */
        fun showGetCommentSuccess(t: CommentsData)

        fun showGetCommentFail()

        fun showSendLoading()

        fun showSendError()

        fun showSendSuccess()

        fun showPraiseLoading()

        fun showPraiseLoadFail()

        fun showPraiseLoadSuccess()
    }

    interface Presenter : BasePresenter<View>, PraisePresenter {
        fun getCommentList(body: CommentListParameter, commentId: String)
        fun sendComment(body: SendCommentParameter, commentId: String)
    }
}
