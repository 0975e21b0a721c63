/*
 * Request body that passes its interface id, "podcast_06" by default, to RequestCommonParameter.
 */
package cn.tortaren.www.chinanews.subscribe.model

import cn.tortaren.www.chinanews.api.RequestCommonParameter

class MyMediaSubscriptionBody(interfaceId : String = "podcast_06") : RequestCommonParameter(interfaceId = interfaceId)
