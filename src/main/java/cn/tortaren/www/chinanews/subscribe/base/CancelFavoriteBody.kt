/*
 * Request body for cancelling a favourite: the common request parameters with a fixed action code,
 * plus an article id.
 */
package cn.tortaren.www.chinanews.subscribe.base

import cn.tortaren.www.chinanews.api.RequestCommonParameter

/**
 * 取消收藏 - > 请求网络参数
 */
class CancelFavoriteBody : RequestCommonParameter(
        action = "collection_02") {
    /**
     * Id of the article whose favourite is cancelled; it stays null until the caller sets it.
     */
    var c_article_id: String? = null
}
