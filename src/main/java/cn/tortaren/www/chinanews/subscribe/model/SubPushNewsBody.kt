/*
 * A request body carrying a newsId; interfaceId defaults to "subscribe_news_04" and is passed to
 * RequestCommonParameter.
 */
package cn.tortaren.www.chinanews.subscribe.model

import cn.tortaren.www.chinanews.api.RequestCommonParameter

class SubPushNewsBody(
    var newsId: String,
    interfaceId: String = "subscribe_news_04"
) : RequestCommonParameter(interfaceId = interfaceId)
