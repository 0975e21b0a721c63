/*
 * A request body for subscribe_news_03 that carries one _id; interfaceId is passed on to
 * RequestCommonParameter.
 */
package cn.tortaren.www.chinanews.subscribe.model

import cn.tortaren.www.chinanews.api.RequestCommonParameter

class ManuScriptBody(
    var _id: String,
    interfaceId: String = "subscribe_news_03") : RequestCommonParameter(interfaceId = interfaceId)
