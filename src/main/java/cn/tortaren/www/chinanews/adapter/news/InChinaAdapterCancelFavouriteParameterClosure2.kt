/*
 * Function object returning a new default-constructed CancelFavoriteParameter on each invocation.
 */
package cn.tortaren.www.chinanews.adapter.news

import cn.tortaren.www.chinanews.api.CancelFavoriteParameter

internal object InChinaAdapterCancelFavouriteParameterClosure2 : () -> CancelFavoriteParameter {

    override fun invoke() = CancelFavoriteParameter()

}
