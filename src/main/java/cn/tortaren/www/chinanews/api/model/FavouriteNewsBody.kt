/*
 * Request body sent under ApiConstant.SELECT_FAVORITE unless another id is given; index starts at
 * 1.
 */
package cn.tortaren.www.chinanews.api.model

import cn.tortaren.www.chinanews.api.constant.ApiConstant

/**
 * 收藏列表请求，index为页码
 */
class FavouriteNewsBody(interfaceId: String = ApiConstant.SELECT_FAVORITE) : BaseBody(interfaceId) {
    var index: Int = 1
}
