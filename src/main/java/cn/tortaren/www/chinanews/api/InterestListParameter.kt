package cn.tortaren.www.chinanews.api

/**
 *  Des: 看你感兴趣的请求参数
 */
class InterestListParameter : RequestCommonParameter(mInterfaceId = "interestSelect")
