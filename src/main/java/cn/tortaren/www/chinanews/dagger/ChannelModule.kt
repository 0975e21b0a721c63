package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.chinanews.MainActivity
import cn.tortaren.www.chinanews.channel.ChannelContract
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

/**
 * Channel module
 *
 * Binds the main activity as the channel view
 */
@Module
internal abstract class ChannelModule : CriModule<MainActivity, ChannelContract.View> {
    @Binds
    abstract override fun bindPresenter(mView: MainActivity): ChannelContract.View
}
