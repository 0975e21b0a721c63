package cn.tortaren.www.chinanews.api

/**
 *
 *    功    能：获取封面信息的参数
 */
class CoverParameter() : RequestCommonParameter(servletType = "cover_01")
