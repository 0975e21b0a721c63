package cn.tortaren.www.chinanews.api

/**
 *    更改昵称的请求参数
 */
class ChangeNickNameParameter(var c_nickname: String? = null) : RequestCommonParameter(servletType = "UserInfo_015")
