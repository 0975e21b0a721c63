/*
 * A stateless function object that builds a new CancelFavoriteParameter with its no-argument
 * constructor each time it is invoked.
 */
package cn.tortaren.www.revision.follow.channel.fragment.adapter

import cn.tortaren.www.chinanews.api.CancelFavoriteParameter

internal object NewSingleAdapterCancelFavouriteParameterClosure2 : () -> CancelFavoriteParameter {
    override fun invoke(): CancelFavoriteParameter {
        return CancelFavoriteParameter()
    }
}
