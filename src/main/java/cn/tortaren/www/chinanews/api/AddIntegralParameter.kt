package cn.tortaren.www.chinanews.api

/**
 *    新增积分的请求参数
 */
class AddIntegralParameter(var status: String? = null) : RequestCommonParameter(servletType = "personal_01")
