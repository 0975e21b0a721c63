/*
 * Cancel-favorite request; c_article_id stays null unless the caller sets it.
 */
package cn.tortaren.www.chinanews.api.model

import cn.tortaren.www.chinanews.api.constant.ApiConstant

class CancelFavoriteBody : BaseBody(ApiConstant.CANCEL_FAVORITE_ID) {
    var c_article_id: String? = null
}
