/*
 * Implements Favorite by forwarding every call to the wrapped instance passed in.
 */
package cn.tortaren.www.chinanews.favorite.proxy

import cn.tortaren.www.chinanews.favorite.presenter.Favorite

class FavouritesProxy constructor(
    favorite: Favorite
) : Favorite by favorite
