package cn.tortaren.www.chinanews.api

/**
 *  Des: 保存感兴趣内容的请求参数
 */
class EditInterestListParameter(val c_interest_id: String) : RequestCommonParameter(mInterfaceId = "interestInsert")
