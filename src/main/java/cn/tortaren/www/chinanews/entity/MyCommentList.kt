package cn.tortaren.www.chinanews.entity

import java.io.Serializable

/**
 * 我的评论列表
 */
data class MyCommentList  (
    var pages: String? = null,
    var voList: List<CommentData>? = null
):Serializable
