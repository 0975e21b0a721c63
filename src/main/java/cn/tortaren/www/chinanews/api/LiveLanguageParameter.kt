package cn.tortaren.www.chinanews.api

/**
 * @describe 广播设置广播语言参数
 */
class LiveLanguageParameter() : RequestCommonParameter(c_method_id = "setting_06")
