/*
 * Binds DiscoverListFragment to DiscoverListContract.View for Dagger.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.revision.discover.listfragment.DiscoverListContract
import cn.tortaren.www.revision.discover.listfragment.DiscoverListFragment
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

/**
 * Discover list model
 *
 */
@Module
internal abstract class DiscoverListModel :
    CriModule<DiscoverListFragment, DiscoverListContract.View> {
    /**
     * Injecting DiscoverListContract.View returns the existing DiscoverListFragment rather than
     * constructing a new fragment.
     */
    @Binds
    abstract override fun bindPresenter(mView: DiscoverListFragment): DiscoverListContract.View
}
