/*
 * Builds the two network requests behind the channel screen from the current user id and app
 * language. Both parameter objects are created lazily once and refilled on each createRequest
 * call. The returned list holds the channels request first and the edit-language request second.
 */
package cn.tortaren.www.chinanews.channel

import cn.tortaren.www.chinanews.api.ChannelParameter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.EditLanguageParameter
import cn.tortaren.www.chinanews.entity.ChannelList

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.CriRepository
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.userId

@Singleton
class ChannelRepository @Inject constructor(mEntity: ChannelList) : CriRepository<ChannelList>(mEntity) {
    private val mChannelParameter: ChannelParameter by lazy { ChannelParameter() }
    private val mEditLanguageParameter: EditLanguageParameter by lazy { EditLanguageParameter() }
    /**
     * Set through ChannelViewModel.setRequest before a request is built.
     */
    var cityName: String? = null
    override fun createRequest(): MutableList<Observable<*>>? {
        mChannelParameter.c_user_id = userId
        mChannelParameter.system_language_id = mAppLanguage
        mChannelParameter.c_language_id = mAppLanguage
        // A null cityName leaves c_city_name untouched, so an earlier city stays in the reused
        // parameter object.
        if (cityName != null) {
            mChannelParameter.c_city_name = cityName as String
        }
        mEditLanguageParameter.c_user_id = userId
        mEditLanguageParameter.c_language_id = mAppLanguage
        mEditLanguageParameter.system_language_id = mAppLanguage

        return mutableListOf(BaseApp.instance!!.retrofit.create(ChinaNewsService::class.java)
                .getChannels(mChannelParameter), BaseApp.instance!!
                .retrofit.create(ChinaNewsService::class.java).getEditLanguage(mEditLanguageParameter))
    }

    /**
     * Yields no request for any page value.
     */
    override fun createRequest(mPage: String?): Observable<ChannelList>? {
        return null
    }


}
