package cn.tortaren.www.chinanews.api

/**
 * @describe 城市菜单列表请求参数
 * @param c_menu_type 菜单类型
 */
class MenuCityListParameter(var c_menu_type: String = "4") :
    RequestCommonParameter(c_method_id = "menu_01")
