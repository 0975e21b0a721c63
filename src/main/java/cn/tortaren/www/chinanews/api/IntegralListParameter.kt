package cn.tortaren.www.chinanews.api

/**
 * 积分列表入参
 */
class IntegralListParameter(var status: String = "0", var pageNumber: String? = "", val pageSize: String = "10") : RequestCommonParameter(mInterfaceId = "Integration_01")
