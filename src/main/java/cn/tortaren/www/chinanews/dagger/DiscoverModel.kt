/*
 * Lets DiscoverFragment satisfy DiscoverContract.View requests.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.revision.discover.DiscoverContract
import cn.tortaren.www.revision.discover.DiscoverFragment
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

/**
 * Discover model
 *
 */
@Module
internal abstract class DiscoverModel : CriModule<DiscoverFragment, DiscoverContract.View> {

    /**
     * CriModule's first type argument is the parameter and its second is the return type, so
     * DiscoverFragment must implement DiscoverContract.View.
     */
    @Binds
    abstract override fun bindPresenter(mView: DiscoverFragment): DiscoverContract.View
}
