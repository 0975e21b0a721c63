package cn.tortaren.www.chinanews.api

/**
 * 收藏列表入参
 */
class FavoriteListParameter(var size: String = "10", var index: String? = "") : RequestCommonParameter(mInterfaceId = "collection_03")
