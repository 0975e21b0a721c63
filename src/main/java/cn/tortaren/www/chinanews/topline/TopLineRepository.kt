/*
 * Builds the two top-line channel requests on the shared Retrofit client: one with menu id 522,
 * one with 222. Both carry the current index, app language and user id. Each parameter object is
 * created once and refilled on every call.
 */
package cn.tortaren.www.chinanews.topline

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
class TopLineRepository @Inject constructor(mEntity: NewsList) : CriRepository<NewsList>(mEntity) {

    /**
     * Reading this before the view model's setParameter assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mIndex: String

    private val mChannelContentParameter by lazy {
        ChannelContentParameter()
    }

    private val mChannelBannerParameter by lazy {
        ChannelContentParameter()
    }

    /**
     * The paged single-request form returns no request here.
     */
    override fun createRequest(mPage: String?): Observable<NewsList>? {
        return null
    }

    override fun createRequest(): List<Observable<*>>? {
        mChannelBannerParameter.apply {
            index = mIndex
            c_menu_id = "522"
            c_language_id = mAppLanguage
            system_language_id = mAppLanguage
            c_user_id = userId
        }
        mChannelContentParameter.apply {
            index = mIndex
            c_menu_id = "222"
            c_language_id = mAppLanguage
            system_language_id = mAppLanguage
            c_user_id = userId
        }
        // The request with the menu-522 parameters comes first in the list, followed by the
        // menu-222 one.
        return mutableListOf(
                BaseApp.instance.retrofit.create(ChinaNewsService::class.java).getChannelContent(mChannelBannerParameter),
                BaseApp.instance.retrofit.create(ChinaNewsService::class.java).getChannelContent(mChannelContentParameter)
        )
    }
}
