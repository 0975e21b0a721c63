package cn.tortaren.www.chinanews.api

/**点赞参数**/
class PraiseParameter(
    var c_article_id: String? = null,
    var c_article_name: String? = null
) : RequestCommonParameter(c_method_id = "praise_01")
