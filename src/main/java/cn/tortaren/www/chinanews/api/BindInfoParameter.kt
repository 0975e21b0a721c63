package cn.tortaren.www.chinanews.api

/**
 *    第三方绑定信息
 */
class BindInfoParameter() : RequestCommonParameter(servletType = "UserInfo_030")
