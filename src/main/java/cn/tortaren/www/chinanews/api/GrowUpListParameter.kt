package cn.tortaren.www.chinanews.api

/**
 * 成长值裂变列表入参
 */
class GrowUpListParameter(var size: String = "10", var index: String? = "") : RequestCommonParameter(mInterfaceId = "scaleDetail_01")
