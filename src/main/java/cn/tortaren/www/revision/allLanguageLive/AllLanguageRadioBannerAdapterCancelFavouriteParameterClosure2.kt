/*
 * Factory that returns a new CancelFavoriteParameter, built with its no-argument constructor, on
 * each call.
 */
package cn.tortaren.www.revision.allLanguageLive

import cn.tortaren.www.chinanews.api.CancelFavoriteParameter

internal object AllLanguageRadioBannerAdapterCancelFavouriteParameterClosure2 : () -> CancelFavoriteParameter {
    override fun invoke(): CancelFavoriteParameter {
        return CancelFavoriteParameter()
    }
}
