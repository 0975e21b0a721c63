package cn.tortaren.www.chinanews.api

/**
 * @Description： 阅读咨询参数
 **/
class ReadNewsDetailParameter(
    var c_url: String? = null,
    var c_title: String? = null,
    var c_image_url: String? = null,
    var c_article_id: String? = null,
    var c_title_value: String? = null,
    var c_type: String? = null,
    var languageId: String? = null,
    var c_is_news: String = "1",
    var c_menu_id: String? = null
): RequestCommonParameter(interfaceId = "comment_03")
