package cn.tortaren.www.chinanews.api

/**
 *    功    能：发现请求参数
 */
class DiscoveryParameter(var lat:String? = null, var lng:String? = null) : RequestCommonParameter(servletType = "discovery_01")
