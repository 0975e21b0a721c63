/*
 * Request body for the all-sorts call, defaulting its interface id to subscribe_09.
 */
package cn.tortaren.www.chinanews.subscribe.model

import cn.tortaren.www.chinanews.api.RequestCommonParameter

class AllSortBody(interfaceId: String = "subscribe_09") : RequestCommonParameter(interfaceId = interfaceId)
