package cn.tortaren.www.chinanews.api

/**
 *    历史记录删除
 */
class DeleteHistoryParameter(var c_history_id: ArrayList<String>? = null, var c_remove_all: String? = null) : RequestCommonParameter(servletType = "history_03")
