package cn.tortaren.www.chinanews.api

/**
 *   绑定邮箱请求参数
 */
class BindEmailParameter(var c_bind_type: String? = null, var c_bind_data: String? = null) : RequestCommonParameter(servletType = "UserInfo_029")
