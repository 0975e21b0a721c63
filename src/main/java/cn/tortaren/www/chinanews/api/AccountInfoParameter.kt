package cn.tortaren.www.chinanews.api

/**
 *    个人中心账户信息
 */
class AccountInfoParameter() : RequestCommonParameter(servletType = "account_02")
