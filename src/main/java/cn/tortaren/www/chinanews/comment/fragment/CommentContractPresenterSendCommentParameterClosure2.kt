/*
 * Supplier that returns a new, empty SendCommentParameter each time it is invoked.
 */
package cn.tortaren.www.chinanews.comment.fragment

import cn.tortaren.www.chinanews.api.SendCommentParameter

internal object CommentContractPresenterSendCommentParameterClosure2 : () -> SendCommentParameter {
    override fun invoke(): SendCommentParameter = SendCommentParameter()
}
