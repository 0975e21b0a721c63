/*
 * Dagger module that binds HomeActivity as HomeContract.View. A request for that view gets the
 * same HomeActivity instance, not a new object.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.revision.HomeActivity
import cn.tortaren.www.revision.HomeContract
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

@Module
internal abstract class HomeModule : CriModule<HomeActivity, HomeContract.View> {
    @Binds
    abstract override fun bindPresenter(mView: HomeActivity): HomeContract.View
}
