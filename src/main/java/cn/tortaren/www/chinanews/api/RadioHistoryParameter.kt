package cn.tortaren.www.chinanews.api

/**
 * @Description： 回看录播
 **/
class RadioHistoryParameter(
    var c_menu_id: String? = null,
    var index: String? = null,
    var limit: String = "10"
): RequestCommonParameter(interfaceId = "live_11")
