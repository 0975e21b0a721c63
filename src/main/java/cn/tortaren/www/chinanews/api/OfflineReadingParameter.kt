package cn.tortaren.www.chinanews.api

/**
 * @Describe 请求列表参数
 */
class OfflineReadingParameter() : RequestCommonParameter(c_method_id = "offlineReading_01")
