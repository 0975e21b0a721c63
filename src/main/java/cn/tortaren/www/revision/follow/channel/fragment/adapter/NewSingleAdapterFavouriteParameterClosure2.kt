/*
 * A stateless function object that builds a new FavouriteParameter with its no-argument
 * constructor each time it is invoked.
 */
package cn.tortaren.www.revision.follow.channel.fragment.adapter

import cn.tortaren.www.chinanews.api.FavouriteParameter

internal object NewSingleAdapterFavouriteParameterClosure2 : () -> FavouriteParameter {
    override fun invoke(): FavouriteParameter {
        return FavouriteParameter()
    }
}
