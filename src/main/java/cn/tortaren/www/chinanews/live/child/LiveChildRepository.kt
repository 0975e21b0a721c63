/*
 * Builds the channel-content request for one live sub-menu by copying the stored menu id and
 * index, plus the app language and user id, into a parameter object and calling the Retrofit
 * service.
 */
package cn.tortaren.www.chinanews.live.child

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
class LiveChildRepository @Inject constructor(mEntity: NewsList) : CriRepository<NewsList>(mEntity) {

    /**
     * Both fields are set through the view model's setParameter before any request, because
     * createRequest reads them unguarded and an unset lateinit field throws.
     */
    lateinit var mMenuId: String
    lateinit var mIndex: String
    private val mChannelContentParameter: ChannelContentParameter by lazy { ChannelContentParameter() }

    /**
     * The page argument is ignored, since the page travels as mIndex, and the one lazily made
     * parameter object is overwritten on every call.
     */
    override fun createRequest(mPage: String?): Observable<NewsList>? {
        mChannelContentParameter.index = mIndex
        mChannelContentParameter.c_menu_id = mMenuId
        mChannelContentParameter.c_language_id = mAppLanguage
        mChannelContentParameter.system_language_id = mAppLanguage
        mChannelContentParameter.c_user_id = userId
        return BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .getChannelContent(mChannelContentParameter)
    }
}
