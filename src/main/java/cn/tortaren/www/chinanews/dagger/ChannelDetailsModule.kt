/*
 * Binds ChannelDetailsFragment as ChannelDetailsContract.View, so consumers can depend on the
 * contract type alone.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.revision.discover.activity.fragment.ChannelDetailsContract
import cn.tortaren.www.revision.discover.activity.fragment.ChannelDetailsFragment
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

/**
 * Channel details fragment module
 *
 */
@Module
internal abstract class ChannelDetailsModule :
    CriModule<ChannelDetailsFragment, ChannelDetailsContract.View> {
    /**
     * Carries no scope annotation, so the view's lifetime follows whatever binding supplies
     * ChannelDetailsFragment.
     */
    @Binds
    abstract override fun bindPresenter(mView: ChannelDetailsFragment): ChannelDetailsContract.View
}
