/*
 * Implements FavouriteView by forwarding every call to the wrapped view.
 */
package cn.tortaren.www.chinanews.favorite.proxy

import cn.tortaren.www.chinanews.favorite.view.FavouriteView

class FavouriteViewProxy constructor(
    favoriteView: FavouriteView
) : FavouriteView by favoriteView
