/*
 * Supplies a new FavouriteParameter on each invoke, so callers never share one instance.
 */
package cn.tortaren.www.chinanews.newsDetail

import cn.tortaren.www.chinanews.api.FavouriteParameter

object NewsDetailContractPresenterFavouriteParameterClosure2 : Function0<FavouriteParameter> {
    override fun invoke(): FavouriteParameter {
        return FavouriteParameter()
    }
}
