package cn.tortaren.www.chinanews.api

/**
 *      功    能：同城新闻列表
 *
 */
class CityNewsListParameter(var c_menu_id: String? = null, var index: String? = null, var size: String = "10", var city: String? = null, var cityId: String? = null, var province: String? = null, var address: String? = null): RequestCommonParameter(servletType = "location_04")
