/*
 * Builds the network requests for the channel screen: each call to the list form of createRequest
 * refreshes two reused parameter objects from the shared user id, app language and city name, then
 * returns a channels observable and an edit-language observable from the app's Retrofit service.
 * The paged form returns null.
 */
package cn.tortaren.www.revision.follow.channel.base

import cn.tortaren.www.chinanews.api.ChannelParameter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.EditLanguageParameter
import cn.tortaren.www.chinanews.entity.ChannelList

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.CriRepository
import www.tortaren.cn.library.language.locationCityName
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.userId

@Singleton
class ChannelBaseRepository @Inject constructor(mEntity: ChannelList) : CriRepository<ChannelList>(mEntity) {

    private val TAG: String = "ChannelBaseRepository"

    /**
     * The paged form yields no request; loading goes through the list form below.
     */
    override fun createRequest(mPage: String?): Observable<ChannelList>? {
        return null
    }

    private val mChannelParameter by lazy { ChannelParameter() }
    private val mEditLanguageParameter by lazy { EditLanguageParameter() }

    // Channels and edit-language data are requested together
    override fun createRequest(): MutableList<Observable<out Any>>? {
        // Fields are reassigned on every call so each request carries the current shared values.
        mChannelParameter.c_user_id = userId
        // The channel request is pinned to zh, whereas the edit-language request follows
        // mAppLanguage.
        mChannelParameter.system_language_id = "zh"
        mChannelParameter.c_language_id = "zh";
        mChannelParameter.c_city_name = locationCityName

        mEditLanguageParameter.c_user_id = userId
        mEditLanguageParameter.c_language_id = mAppLanguage
        mEditLanguageParameter.system_language_id = mAppLanguage

        // Channels come first in the returned list, edit-language second.
        return mutableListOf(BaseApp.instance.retrofit
                .create(ChinaNewsService::class.java)
                .getChannels(mChannelParameter), BaseApp.instance.retrofit
                .create(ChinaNewsService::class.java)
                .getEditLanguage(mEditLanguageParameter))
    }

    /**
     * Reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var cityName: String

    fun getTAG(): String {
        return TAG
    }
}
