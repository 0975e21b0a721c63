/*
 * Dagger module that makes NewChannelFragment serve as NewChannelContract.View, so anything
 * needing that view receives the fragment instance instead of a new object.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.revision.follow.channel.fragment.NewChannelContract
import cn.tortaren.www.revision.follow.channel.fragment.NewChannelFragment
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

@Module
internal abstract class NewChannelModule : CriModule<NewChannelFragment, NewChannelContract.View> {
    @Binds
    abstract override fun bindPresenter(mView: NewChannelFragment): NewChannelContract.View
}
