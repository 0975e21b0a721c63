package cn.tortaren.www.chinanews.api

/**
 *    Banner广告请求参数
 */
class BannerParameter(var n_position: String = "1", var size: String? = "10", var page: String = "1") : RequestCommonParameter(servletType = "banner_01")
