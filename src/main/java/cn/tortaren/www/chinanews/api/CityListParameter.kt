package cn.tortaren.www.chinanews.api

/**
 *    功    能：同城列表
 */
class CityListParameter(var c_menu_id: String? = null): RequestCommonParameter(servletType = "location_03")
