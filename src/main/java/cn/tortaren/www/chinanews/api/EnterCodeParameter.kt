package cn.tortaren.www.chinanews.api

/**
 * 验证码入参
 */
class EnterCodeParameter(mInterfaceId: String = "", var c_code: String? = "", var c_email: String? = "", var c_mobile_num: String? = "") : RequestCommonParameter(mInterfaceId = mInterfaceId)
