/*
 * Adds no fields and only forwards interfaceId, default "subscribe_06", to RequestCommonParameter.
 */
package cn.tortaren.www.chinanews.subscribe.model

import cn.tortaren.www.chinanews.api.RequestCommonParameter

class MySubscriptionBody(interfaceId: String = "subscribe_06") : RequestCommonParameter(interfaceId = interfaceId) {
}
