/*
 * Request body for selectClassify, defaulting its interface id to subscribe_sort_01.
 */
package cn.tortaren.www.chinanews.subscribe.model

import cn.tortaren.www.chinanews.api.RequestCommonParameter

class ClassifyBody(interfaceId: String = "subscribe_sort_01") : RequestCommonParameter(interfaceId = interfaceId)
