package cn.tortaren.www.chinanews.api

/**
 *
 *    功    能：获取动态菜单
 */
class DynamicMenParameter() : RequestCommonParameter(servletType = "dynamicMenu_01")
