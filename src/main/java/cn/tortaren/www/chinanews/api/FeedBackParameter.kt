package cn.tortaren.www.chinanews.api

/**
 * 意见反馈
 */
class FeedBackParameter(var c_feedback_mes: String? = null, var c_user_phone: String? = null, var c_user_email: String? = null) : RequestCommonParameter(mInterfaceId = "feedback_01")
