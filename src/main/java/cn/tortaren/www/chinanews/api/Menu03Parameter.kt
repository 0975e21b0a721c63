package cn.tortaren.www.chinanews.api

/**
 * @describe 菜单请求参数
 * @param c_menu_name 菜单名称
 */
class Menu03Parameter(var c_menu_name: String = "北京") :
    RequestCommonParameter(c_method_id = "menu_03")
