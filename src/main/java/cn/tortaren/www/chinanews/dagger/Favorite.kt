/*
 * Binds FavoriteActivity as FavoriteContract.View.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.chinanews.favorite.FavoriteActivity
import cn.tortaren.www.chinanews.favorite.FavoriteContract
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

/**
 * Favorite
 *
 */

@Module
internal abstract class Favorite : CriModule<FavoriteActivity, FavoriteContract.View> {
    /**
     * Consumers asking for FavoriteContract.View receive the same FavoriteActivity object, not a
     * copy or a new instance.
     */
    @Binds
    abstract override fun bindPresenter(mView: FavoriteActivity): FavoriteContract.View
}
