package cn.tortaren.www.chinanews.api

/**
 *    注销账户
 */
class CancelAccountParameter() : RequestCommonParameter(servletType = "UserInfo_028")
