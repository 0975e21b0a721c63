/*
 * Builds the network requests for a channel tab from the menu id and index set on this singleton
 * repository, plus the app language and user id. createRequest fills the channel-content
 * parameters and returns the content and subscribe-list observables as a list. The paged variant
 * only refreshes those parameters and returns null. mIndex and mMenuId must be assigned, for
 * example through NewChannelViewModel.setParameter, before either request method runs.
 */
package cn.tortaren.www.revision.follow.channel.fragment

import android.util.Log
import cn.tortaren.www.chinanews.api.ChannelContentParameter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.SubscribeParameter
import cn.tortaren.www.chinanews.entity.NewsList
import cn.tortaren.www.revision.data.SubscribeList
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.CriRepository
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.userId

@Singleton
class NewChannelRepository @Inject constructor (mEntity: NewsList) : CriRepository<NewsList>(mEntity) {

    val TAG: String = "NewChannelRepository"

    /**
     * Both are lateinit, so calling createRequest before they are set throws
     * UninitializedPropertyAccessException at the first assignment.
     */
    lateinit var mIndex: String
    lateinit var mMenuId: String


    /**
     * Each parameter object is created lazily once and reused, so every call overwrites the same
     * object instead of building a new one.
     */
    private val mChannelContentParameter: ChannelContentParameter by lazy { ChannelContentParameter() }
    private val mSubscribeParameter: SubscribeParameter by lazy { SubscribeParameter() }

    override fun createRequest(): MutableList<Observable<*>>? {
        mChannelContentParameter.apply {
            index = mIndex
            c_menu_id = mMenuId
            c_language_id = mAppLanguage
            system_language_id = mAppLanguage
            c_user_id = userId
        }

        mSubscribeParameter.apply {
            c_user_id = userId
        }

        // Creating these calls sends nothing; each request goes out only when its observable is
        // subscribed.
        val subscribeList =
            BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .getSubscribeList(mSubscribeParameter)
        val channelContent =
            BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .getChannelContent(mChannelContentParameter)


        // This subscription sends the subscribe-list request at once and discards the result,
        // logging only errors. The same observable is returned below, so any later subscriber
        // sends it again.
        subscribeList.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<SubscribeList> { }, Consumer { e ->
                Log.e(
                    TAG,
                    "错误：$e"
                )
            })


        // The content observable is at index 0 and the subscribe list is at index 1.
        return mutableListOf(channelContent, subscribeList)
    }

    override fun createRequest(mPage: String?): Observable<NewsList>? {
        mChannelContentParameter.apply {
            index = mIndex
            c_menu_id = mMenuId
            c_language_id = mAppLanguage
            system_language_id = mAppLanguage
            c_user_id = userId
        }
        // No paged observable is produced, even though the parameters above are updated.
        return null
    }
}
