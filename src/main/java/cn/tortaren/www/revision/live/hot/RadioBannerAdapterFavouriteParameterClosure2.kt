/*
 * Supplies a new, default-constructed FavouriteParameter on each invocation.
 */
package cn.tortaren.www.revision.live.hot

import cn.tortaren.www.chinanews.api.FavouriteParameter

internal object RadioBannerAdapterFavouriteParameterClosure2 : () -> FavouriteParameter {
    override fun invoke(): FavouriteParameter {
        return FavouriteParameter()
    }
}
