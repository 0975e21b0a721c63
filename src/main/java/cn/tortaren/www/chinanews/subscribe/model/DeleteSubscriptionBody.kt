/*
 * A request body for subscribe_02 that names a topic by c_topic_id; c_topic_status defaults to
 * "0", and interfaceId is passed on to RequestCommonParameter.
 */
package cn.tortaren.www.chinanews.subscribe.model

import cn.tortaren.www.chinanews.api.RequestCommonParameter

class DeleteSubscriptionBody(
    var c_topic_id: String,
    var c_topic_status: String = "0",
    interfaceId: String = "subscribe_02") : RequestCommonParameter(interfaceId = interfaceId)
