package cn.tortaren.www.chinanews.api

/**
 * 完善账号个人信息
 */
class ImproveAccountParameter(
    var c_avatar: String? = null,
    var c_nickname: String? = null,
    var c_accreditation_status: String? = null,
    var c_gender: String? = null,
    var d_birthday: String? = null,
    var c_introduce: String? = null) : RequestCommonParameter(mInterfaceId = "account_01")
