package cn.tortaren.www.chinanews.api

/**
 *    频道页面内容请求参数
 */
class ChannelContentParameter(var c_menu_id: String? = null, var index: String? = null, var c_interest: String = "") : RequestCommonParameter(servletType = "newslist_02")
