/*
 * A request body carrying a topicId; interfaceId defaults to "subscribe_push_01" and is passed to
 * RequestCommonParameter.
 */
package cn.tortaren.www.chinanews.subscribe.model

import cn.tortaren.www.chinanews.api.RequestCommonParameter

class SubPushBody(
    var topicId: String,
    interfaceId: String = "subscribe_push_01"
) : RequestCommonParameter(interfaceId = interfaceId)
