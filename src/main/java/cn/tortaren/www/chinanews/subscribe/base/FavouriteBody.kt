/*
 * Request body that adds six optional string fields, each null until set, to the common request
 * parameters, passing "collection_01" as the default interface id.
 */
package cn.tortaren.www.chinanews.subscribe.base

import cn.tortaren.www.chinanews.api.RequestCommonParameter

class FavouriteBody(interfaceId:String = "collection_01") :
    RequestCommonParameter(interfaceId = interfaceId) {
    var c_title: String? = null
    var c_type: String? = null
    var c_news_resource: String? = null
    var c_menu_id: String? = null
    var c_article_id: String? = null
    var c_news_http: String? = null
}
