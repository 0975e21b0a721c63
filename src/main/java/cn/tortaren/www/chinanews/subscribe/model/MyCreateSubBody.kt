/*
 * A request body with no fields of its own; it only passes interfaceId, which defaults to
 * subscribe_07, to RequestCommonParameter.
 */
package cn.tortaren.www.chinanews.subscribe.model

import cn.tortaren.www.chinanews.api.RequestCommonParameter

class MyCreateSubBody(
    interfaceId: String = "subscribe_07") : RequestCommonParameter(interfaceId = interfaceId)
