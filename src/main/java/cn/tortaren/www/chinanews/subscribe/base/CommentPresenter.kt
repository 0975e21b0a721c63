/*
 * Declares one operation: loading comments from a SendCommentParameter plus a comment id.
 */
package cn.tortaren.www.chinanews.subscribe.base

import cn.tortaren.www.chinanews.api.SendCommentParameter

interface CommentPresenter {
    fun getCommentList(body: SendCommentParameter, commentId: String)
}
