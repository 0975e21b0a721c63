/*
 * Exposes ChannelFragment to Dagger under its ChannelFragmentContract.View contract.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.chinanews.channel.fragment.ChannelFragment
import cn.tortaren.www.chinanews.channel.fragment.ChannelFragmentContract
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

/**
 * Channel fragment module
 *
 */
@Module
internal abstract class ChannelFragmentModule :
    CriModule<ChannelFragment, ChannelFragmentContract.View> {
    @Binds
    abstract override fun bindPresenter(mView: ChannelFragment): ChannelFragmentContract.View
}
