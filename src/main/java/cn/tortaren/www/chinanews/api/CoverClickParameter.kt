package cn.tortaren.www.chinanews.api

/**
 *    功    能：封面点击和跳过之后上传的数据
 */
class CoverClickParameter(var cover_id: String? = null, var open_flag: String? = null) : RequestCommonParameter(servletType = "cover_02")
