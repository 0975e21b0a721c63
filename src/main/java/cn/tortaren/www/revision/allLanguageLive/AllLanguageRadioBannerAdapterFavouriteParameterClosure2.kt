/*
 * Factory that returns a new FavouriteParameter, built with its no-argument constructor, on each
 * call.
 */
package cn.tortaren.www.revision.allLanguageLive

import cn.tortaren.www.chinanews.api.FavouriteParameter

internal object AllLanguageRadioBannerAdapterFavouriteParameterClosure2 : () -> FavouriteParameter {
    override fun invoke(): FavouriteParameter {
        return FavouriteParameter()
    }
}
