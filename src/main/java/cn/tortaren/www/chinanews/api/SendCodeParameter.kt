package cn.tortaren.www.chinanews.api

/**
 * @Description： 验证码
 **/
class SendCodeParameter(
    mInterfaceId: String = "",
    var c_email: String? = "",// 邮箱
    var c_mobile_num: String? = "",//手机号
    var c_type: String? = ""//类型

): RequestCommonParameter(interfaceId = mInterfaceId)
