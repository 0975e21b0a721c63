/*
 * Builds the channel-content request for this news list on top of CriRepository. The view model
 * assigns mMenuId and mIndex first. Each createRequest call then copies those two values, the app
 * language and the user id into one shared ChannelContentParameter. Only the no-argument overload
 * returns a request: a one-element list that holds the getChannelContent Observable.
 */
package cn.tortaren.www.chinanews.inchina

import cn.tortaren.www.chinanews.api.ChannelContentParameter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.entity.NewsList

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.CriRepository
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.userId

@Singleton
class InChinaRepository @Inject constructor(mEntity: NewsList) : CriRepository<NewsList>(mEntity) {
    /**
     * Both must be assigned before either createRequest runs, because reading an unset lateinit
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mIndex: String
    lateinit var mMenuId: String

    /**
     * Created once, then overwritten field by field on each request, so the values from the latest
     * call are the ones sent.
     */
    private val mChannelContentParameter by lazy { ChannelContentParameter() }

    // Only fills in the request parameters; no paged request is made.
    override fun createRequest(mPage: String?): Observable<NewsList>? {
        mChannelContentParameter.index = mIndex
        mChannelContentParameter.c_menu_id = mMenuId
        mChannelContentParameter.c_language_id = mAppLanguage
        mChannelContentParameter.system_language_id = mAppLanguage
        mChannelContentParameter.c_user_id = userId
        return null
    }

    override fun createRequest(): List<Observable<*>>? {
        mChannelContentParameter.index = mIndex
        mChannelContentParameter.c_menu_id = mMenuId
        mChannelContentParameter.c_language_id = mAppLanguage
        mChannelContentParameter.system_language_id = mAppLanguage
        mChannelContentParameter.c_user_id = userId
        return arrayListOf(
            BaseApp.instance.retrofit
                .create(ChinaNewsService::class.java).getChannelContent(mChannelContentParameter)
        )
    }
}
