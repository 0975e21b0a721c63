/*
 * Singleton repository that builds the playbill request for one live channel and date. It fills a
 * single reused parameter object from the live id and date set by the view model. The user id and
 * app language are also copied in. It then calls the Retrofit service.
 */
package cn.tortaren.www.revision.live.radioplayer

import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.PlaybillListParameter
import cn.tortaren.www.chinanews.entity.AudioListData

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.CriRepository
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.userId

@Singleton
class RadioPlayerRepository @Inject constructor(mEntity: AudioListData) : CriRepository<AudioListData>(mEntity) {

    /**
     * A single instance is created lazily and overwritten on each request, not rebuilt.
     */
    private val mPlaybillParameter:PlaybillListParameter by lazy { PlaybillListParameter() }
    /**
     * Both lateinit fields must be set through setParameter before createRequest runs. Otherwise
     * accessing them throws UninitializedPropertyAccessException.
     */
    lateinit var time:String
    lateinit var mLiveId:String

    /**
     * mPage is ignored, so every call asks for the whole playbill of the set date.
     */
    override fun createRequest(mPage: String?): Observable<AudioListData>? {

        mPlaybillParameter.c_live_id = mLiveId
        mPlaybillParameter.c_user_id = userId
        mPlaybillParameter.system_language_id = mAppLanguage
        mPlaybillParameter.c_language_id = mAppLanguage
        mPlaybillParameter.dateTime = time

        return BaseApp.instance.retrofit.create(ChinaNewsService::class.java).getPlaybillList(mPlaybillParameter)
    }


}
