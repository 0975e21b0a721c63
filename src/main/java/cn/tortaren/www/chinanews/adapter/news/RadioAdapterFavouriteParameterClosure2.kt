/*
 * Each invoke builds a fresh FavouriteParameter from its no-argument constructor, with no fields
 * set.
 */
package cn.tortaren.www.chinanews.adapter.news

import cn.tortaren.www.chinanews.api.FavouriteParameter

/** 用于构造关注的参数 */
internal object RadioAdapterFavouriteParameterClosure2 : (() -> FavouriteParameter) {

    override fun invoke(): FavouriteParameter {
        return FavouriteParameter()
    }

}
