/*
 * RxJava Action whose run does nothing, so completion is ignored.
 */
package cn.tortaren.www.chinanews.comment.fragment

import io.reactivex.functions.Action

internal object CommentContractPresenterSendCommentsClosure3 : Action {
    override fun run() {

    }
}
