/*
 * Request body for the advertisement call, always tagging the channel as chinanews.
 */
package cn.tortaren.www.chinanews.api.model

import cn.tortaren.www.chinanews.api.constant.ApiConstant

class AdvertBody(interfaceId: String = ApiConstant.ADAVERT_ID) : BaseBody(interfaceId) {
    val c_channel = "chinanews"
}
