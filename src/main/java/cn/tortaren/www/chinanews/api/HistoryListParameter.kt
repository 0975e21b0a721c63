package cn.tortaren.www.chinanews.api

/**
 * 历史列表入参
 */
class HistoryListParameter(var pageSize: String = "10", var pageNum: String? = "") : RequestCommonParameter(mInterfaceId = "history_02")
