package cn.tortaren.www.chinanews.api

/**
 *@describe 电台子菜单参数
 */
class LiveChildMenuParameter(var c_menu_id: String? = null) :
    RequestCommonParameter(c_method_id = "childMenu_01")
