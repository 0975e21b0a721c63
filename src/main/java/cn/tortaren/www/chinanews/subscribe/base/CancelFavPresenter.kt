/*
 * Contract for a presenter that cancels a favourite from the given request parameter.
 */
package cn.tortaren.www.chinanews.subscribe.base

import cn.tortaren.www.chinanews.api.CancelFavoriteParameter

interface CancelFavPresenter {
    fun cancelFavorite(body: CancelFavoriteParameter)
}
