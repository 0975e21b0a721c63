/*
 * Adds a nullable c_article_id to a body bound to ApiConstant.PRAISE by default.
 */
package cn.tortaren.www.chinanews.api.model

import cn.tortaren.www.chinanews.api.constant.ApiConstant

class PraiseBody(interfaceId: String = ApiConstant.PRAISE) : BaseBody(interfaceId) {
  var c_article_id: String? = null
}
