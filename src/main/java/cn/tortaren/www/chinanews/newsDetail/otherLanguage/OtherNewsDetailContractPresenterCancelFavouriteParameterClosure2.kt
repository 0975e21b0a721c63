/*
 * A singleton function object that returns a freshly constructed CancelFavoriteParameter on every
 * invoke, so no two calls share an instance.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage

import cn.tortaren.www.chinanews.api.CancelFavoriteParameter

object OtherNewsDetailContractPresenterCancelFavouriteParameterClosure2 : () -> CancelFavoriteParameter {
                override fun invoke(): CancelFavoriteParameter = CancelFavoriteParameter()
            }
