package cn.tortaren.www.chinanews.api

/**
 * @Description： 获取当前节目单信息
 **/
class ProgramInfoParameter(
    var c_live_id: String? = null
): RequestCommonParameter(interfaceId = "live_12")
