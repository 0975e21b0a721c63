package cn.tortaren.www.chinanews.api

/**
 * @Description： 节目单
 **/
class ProgramHomeParameter(
    var size: String? = null,
    var index: String? = null,
    var channelId: String? = null
): RequestCommonParameter(interfaceId = "podcast_07")
