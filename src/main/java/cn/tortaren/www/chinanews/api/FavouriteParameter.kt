package cn.tortaren.www.chinanews.api

/**
 * 收藏
 */
class FavouriteParameter(
    var c_news_http: String? = null,
    var c_article_id: String? = null,
    var c_news_resource: String? = null,
    var c_title: String? = null,
    var c_type: String? = null,
    var c_menu_id: String? = null) : RequestCommonParameter(mInterfaceId = "collection_01")
