/*
 * Each call returns a new CancelFavoriteParameter from its no-argument constructor, setting no
 * fields.
 */
package cn.tortaren.www.chinanews.adapter.news

import cn.tortaren.www.chinanews.api.CancelFavoriteParameter

/** 用于构造取消关注的参数 */
internal object RadioAdapterCancelFavouriteParameterClosure2 : (() -> CancelFavoriteParameter) {
    override fun invoke(): CancelFavoriteParameter {
        return CancelFavoriteParameter()
    }

}
