package cn.tortaren.www.chinanews.api

/**
 * 频道
 */
class SubscribeSort01Parameter(
        var uuid: String = "76866",
        var session: String = "",
        var isCache: String = "1",
        var cachePage: String = "0"
) : RequestCommonParameter(c_interface = "subscribe_sort_01")
