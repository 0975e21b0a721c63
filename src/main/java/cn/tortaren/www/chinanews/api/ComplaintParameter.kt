package cn.tortaren.www.chinanews.api

/**
 *    功    能：投诉
 */
class ComplaintParameter(var c_news_id: String? = null, var c_title : String? = null,var c_url : String? = null, var n_reason : String? = null) : RequestCommonParameter(servletType = "complaint_01")
