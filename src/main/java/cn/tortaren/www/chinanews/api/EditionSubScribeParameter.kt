package cn.tortaren.www.chinanews.api

/**
 * 版块订阅
 */
class EditionSubScribeParameter(var option: String? = null, var channelId: String? = null, var latestDate: Long? = null) : RequestCommonParameter(mInterfaceId = "podcast_05")
