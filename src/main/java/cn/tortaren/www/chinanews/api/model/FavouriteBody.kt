/*
 * Add-favorite request describing the article by id, menu, link, source, title and type, each null
 * until set by the caller.
 */
package cn.tortaren.www.chinanews.api.model

import cn.tortaren.www.chinanews.api.constant.ApiConstant

class FavouriteBody(interfaceId: String = ApiConstant.FAVORITE_ID) : BaseBody(interfaceId) {
    var c_article_id: String? = null
    var c_menu_id: String? = null
    var c_news_http: String? = null
    var c_news_resource: String? = null
    var c_title: String? = null
    var c_type: String? = null
}
