/*
 * Maps the change-language list view contract onto ChangeLanguageListFragment for Dagger
 * injection.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.revision.changelanguages.ChangeLanguageListContract
import cn.tortaren.www.revision.changelanguages.ChangeLanguageListFragment
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

/**
 * Change language list fragment module
 *
 */
@Module
internal abstract class ChangeLanguageListModule :
    CriModule<ChangeLanguageListFragment, ChangeLanguageListContract.View> {
    /**
     * No object is created: injecting ChangeLanguageListContract.View yields the same fragment
     * instance Dagger already holds for ChangeLanguageListFragment.
     */
    @Binds
    abstract override fun bindPresenter(mView: ChangeLanguageListFragment):
            ChangeLanguageListContract.View
}
