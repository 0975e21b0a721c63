/*
 * Dagger module whose @Binds method supplies the NewSearchActivity instance wherever
 * NewSearchContract.View is requested, overriding CriModule's bindPresenter.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.revision.search.NewSearchActivity
import cn.tortaren.www.revision.search.NewSearchContract
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

@Module
internal abstract class NewSearchModule : CriModule<NewSearchActivity, NewSearchContract.View> {
    @Binds
    abstract override fun bindPresenter(mView: NewSearchActivity): NewSearchContract.View
}
