package cn.tortaren.www.chinanews.api

/**
 *    获取评论
 *
 */
class CommentListParameter(var  c_article_id: String? = null, var  c_title: String? = null, var  pageNum: String? = null, var  pageSize: String = "10", var  c_url: String? = null, var  c_menu_id: String? = null, var  pid: String? = null): RequestCommonParameter(servletType =  "comment_01")
