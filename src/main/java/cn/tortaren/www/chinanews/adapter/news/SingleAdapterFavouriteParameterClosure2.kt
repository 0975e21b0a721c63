/*
 * Function object returning a fresh default FavouriteParameter on every invoke call.
 */
package cn.tortaren.www.chinanews.adapter.news

import cn.tortaren.www.chinanews.api.FavouriteParameter

internal object SingleAdapterFavouriteParameterClosure2 : () -> FavouriteParameter {
    override fun invoke(): FavouriteParameter =
            FavouriteParameter()
}
