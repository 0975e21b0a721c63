package cn.tortaren.www.chinanews.api

/**
 *@describe 我的评论列表请求参数
 */
class MyCommentListParameter(
    var pageNum: String? = null,
    var pageSize: String = "10"
) :
    RequestCommonParameter(c_method_id = "comment_05")
