/*
 * Tells Dagger to inject ChannelBaseFragment wherever ChannelBaseContract.View is requested.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.revision.follow.channel.base.ChannelBaseContract
import cn.tortaren.www.revision.follow.channel.base.ChannelBaseFragment
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

/**
 * Channel base fragment module
 *
 */
@Module
internal abstract class ChannelBaseFragmentModule :
    CriModule<ChannelBaseFragment, ChannelBaseContract.View> {
    /**
     * Dagger checks at compile time that ChannelBaseFragment implements ChannelBaseContract.View,
     * and rejects this binding if it does not.
     */
    @Binds
    abstract override fun bindPresenter(mView: ChannelBaseFragment): ChannelBaseContract.View
}
