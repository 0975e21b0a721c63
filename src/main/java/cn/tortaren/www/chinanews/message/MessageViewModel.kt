/*
 * The view model for the message list. Its only addition is setParameter, which passes the page
 * number straight to the repository's mIndex for the next request.
 */
package cn.tortaren.www.chinanews.message

import android.app.Application

import cn.tortaren.www.chinanews.entity.MessageListData

import javax.inject.Inject

import www.tortaren.cn.library.data.CriViewModel

class MessageViewModel @Inject constructor(mRepository: MessageRepository,
                                           application: Application)
    : CriViewModel<MessageListData, MessageRepository>(mRepository, application) {

    // 设置页数
    fun setParameter(mIndex: String) {
        mRepository.mIndex = mIndex
    }

}
