/*
 * Supplies a new, default-constructed CancelFavoriteParameter each time it is invoked.
 */
package cn.tortaren.www.revision.live.hot

import cn.tortaren.www.chinanews.api.CancelFavoriteParameter

internal object RadioBannerAdapterCancelFavouriteParameterClosure2 : () -> CancelFavoriteParameter {
    override fun invoke(): CancelFavoriteParameter {
        return CancelFavoriteParameter()
    }
}
