package cn.tortaren.www.chinanews.api

/**
 *   功能：通知摘要列表
 */
class CircularParameter() : RequestCommonParameter(servletType = "setting_07")
