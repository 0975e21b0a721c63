/*
 * Two-method contract: one call takes a FavouriteParameter, the other a CancelFavoriteParameter,
 * and neither returns a value.
 */
package cn.tortaren.www.chinanews.subscribe.base

import cn.tortaren.www.chinanews.api.CancelFavoriteParameter
import cn.tortaren.www.chinanews.api.FavouriteParameter

interface IFavorite {
    fun addFavorite(body: FavouriteParameter)
    fun cancelFavorite(body: CancelFavoriteParameter)
}
