/*
 * Request body whose fields default to index "1", size "10" and refresh "true"; interfaceId goes
 * to RequestCommonParameter.
 */
package cn.tortaren.www.chinanews.subscribe.model

import cn.tortaren.www.chinanews.api.RequestCommonParameter

class MySubListBody(
    var last_time: String? = "",
    var index: String? = "1",
    var size: String? = "10",
    var refresh: String? = "true",
    var id: String? = "",
    interfaceId: String = "subscribe_news_01"
) : RequestCommonParameter(interfaceId = interfaceId)
