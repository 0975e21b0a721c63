/*
 * Feedback request carrying the message and the user's phone and email, each null until set.
 */
package cn.tortaren.www.chinanews.api.model

import cn.tortaren.www.chinanews.api.constant.ApiConstant

class FeedBackBody(interfaceId: String = ApiConstant.FEEDBACK_ID) : BaseBody(interfaceId) {
    var c_feedback_mes:String? = null
    var c_user_phone:String? = null
    var c_user_email:String? = null
}
