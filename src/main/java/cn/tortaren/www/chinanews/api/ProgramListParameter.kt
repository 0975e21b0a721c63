package cn.tortaren.www.chinanews.api

/**
 * @Description： 合成节目单列表
 **/
class ProgramListParameter(
    var c_menu_id: String? = null,
    var index: String? = null,
    var limit: String = "10"
): RequestCommonParameter(interfaceId = "live_01")
