/*
 * Contract for a presenter that adds a favourite from the given request parameter.
 */
package cn.tortaren.www.chinanews.subscribe.base

import cn.tortaren.www.chinanews.api.FavouriteParameter

interface AddFavPresenter {
    fun addFavorite(body: FavouriteParameter)
}
