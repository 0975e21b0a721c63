/*
 * A singleton function object that returns a freshly constructed FavouriteParameter on every
 * invoke, so no two calls share an instance.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage

import cn.tortaren.www.chinanews.api.FavouriteParameter

object OtherNewsDetailContractPresenterFavouriteParameterClosure2 : () -> FavouriteParameter {
            override fun invoke(): FavouriteParameter = FavouriteParameter()
        }
