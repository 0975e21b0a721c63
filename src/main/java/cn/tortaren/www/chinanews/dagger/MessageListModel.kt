/*
 * Lets MessageActivity satisfy MessageContract.View. The Binds method returns the same activity
 * instance as that view type.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.chinanews.message.MessageActivity
import cn.tortaren.www.chinanews.message.MessageContract
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

@Module
internal abstract class MessageListModel : CriModule<MessageActivity, MessageContract.View> {
    @Binds
    abstract override fun bindPresenter(mView: MessageActivity): MessageContract.View
}
