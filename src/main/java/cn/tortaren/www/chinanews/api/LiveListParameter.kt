package cn.tortaren.www.chinanews.api

/**
 * @describe 广播节目列表请求参数
 */
class LiveListParameter(
    var c_menu_id: String? = null,
    var index: String? = null,
    var limit: String = "10"
) : RequestCommonParameter(c_method_id = "newslist_05")
