/*
 * Holds a nullable c_menu_id, an index starting at 0 and a limit defaulting to ApiConstant.LIMIT,
 * on the news interface id.
 */
package cn.tortaren.www.chinanews.api.model

import cn.tortaren.www.chinanews.api.constant.ApiConstant

class NewsBody(interfaceId: String = ApiConstant.NEWS_ID) : BaseBody(interfaceId) {
  var c_menu_id: String? = null
  var index: Int = 0
  var limit: Int = ApiConstant.LIMIT
}
