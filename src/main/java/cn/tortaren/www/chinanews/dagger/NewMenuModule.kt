/*
 * Dagger module whose @Binds method supplies the NewMenuActivity instance wherever
 * NewMenuContract.View is requested, overriding CriModule's bindPresenter.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.revision.menu.NewMenuActivity
import cn.tortaren.www.revision.menu.NewMenuContract
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

@Module
internal abstract class NewMenuModule : CriModule<NewMenuActivity, NewMenuContract.View> {
    @Binds
    abstract override fun bindPresenter(mView: NewMenuActivity): NewMenuContract.View
}
