/*
 * Adds a required day string; interfaceId defaults to "subscribe_03" for RequestCommonParameter.
 */
package cn.tortaren.www.chinanews.subscribe.model

import cn.tortaren.www.chinanews.api.RequestCommonParameter

class RankItemBody(var day: String, interfaceId: String = "subscribe_03") : RequestCommonParameter(interfaceId = interfaceId)
