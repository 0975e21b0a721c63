package cn.tortaren.www.chinanews.api

/**
 * 主题
 */
class ThemeParameter : RequestCommonParameter(c_interface = "theme_01")
