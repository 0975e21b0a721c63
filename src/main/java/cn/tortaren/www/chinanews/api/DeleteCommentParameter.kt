package cn.tortaren.www.chinanews.api

/**
 *
 *    功    能：删除评论
 *
 */
class DeleteCommentParameter(var  c_id: String? = null): RequestCommonParameter(servletType =  "comment_06")
