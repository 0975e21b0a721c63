package cn.tortaren.www.chinanews.api

/**
 *    频道页请求参数
 */
class ChannelParameter(var c_city_name:String? = null) : RequestCommonParameter(servletType = "columnChoice_01")
