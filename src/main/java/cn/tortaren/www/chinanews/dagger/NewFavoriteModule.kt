/*
 * Binds NewFavoriteActivity to NewFavoriteContract.View through bindPresenter. The view that is
 * requested is the activity instance itself.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.revision.favorite.NewFavoriteActivity
import cn.tortaren.www.revision.favorite.NewFavoriteContract
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

@Module
internal abstract class NewFavoriteModule : CriModule<NewFavoriteActivity, NewFavoriteContract.View> {
    @Binds
    abstract override fun bindPresenter(mView: NewFavoriteActivity): NewFavoriteContract.View
}
