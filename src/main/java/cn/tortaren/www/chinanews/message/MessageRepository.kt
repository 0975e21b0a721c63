/*
 * Builds the message-list request for the list framework. createRequest fills one shared, lazily
 * created parameter object with the stored page, the user id and the app language for both
 * language fields, then calls the Retrofit service.
 */
package cn.tortaren.www.chinanews.message

import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.MessageListParameter
import cn.tortaren.www.chinanews.entity.MessageListData

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.CriRepository
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.userId

@Singleton
class MessageRepository @Inject constructor(mEntity: MessageListData)
    : CriRepository<MessageListData>(mEntity) {

    // 传递的页数
    lateinit var mIndex: String

    private val mMessageListParameter by lazy { MessageListParameter() }

    /**
     * The page comes from mIndex, not mPage, so setParameter must run first. Otherwise the
     * lateinit field throws UninitializedPropertyAccessException.
     */
    override fun createRequest(mPage: String?): Observable<MessageListData>? {
        mMessageListParameter.page = mIndex
        mMessageListParameter.c_user_id = userId
        mMessageListParameter.system_language_id = mAppLanguage
        mMessageListParameter.c_language_id = mAppLanguage
        return BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .getMessageList(mMessageListParameter)
    }
}
