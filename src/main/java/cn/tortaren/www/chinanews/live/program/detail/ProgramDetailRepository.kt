/*
 * Builds the playbill-list request for one live channel. createRequest fills a single reused
 * parameter object with the live id, user id, app language and today's date, then calls the
 * service created from the app's Retrofit instance. mLiveId has to be set before any request is
 * created.
 */
package cn.tortaren.www.chinanews.live.program.detail

import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.PlaybillListParameter
import cn.tortaren.www.chinanews.entity.AudioListData
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.CriRepository
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.userId

@Singleton
class ProgramDetailRepository @Inject constructor(mEntity: AudioListData) : CriRepository<AudioListData>(mEntity) {

    /**
     * Set through ProgramDetailViewModel.setParameter; reading it in createRequest before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var mLiveId:String
    /**
     * One instance shared by every request; each call overwrites all five fields before sending
     * it.
     */
    private val mPlaybillParameter by lazy { PlaybillListParameter() }

    override fun createRequest(mPage:String?):Observable<AudioListData>? {
        mPlaybillParameter.c_live_id = mLiveId
        mPlaybillParameter.c_user_id = userId
        mPlaybillParameter.system_language_id = mAppLanguage
        mPlaybillParameter.c_language_id = mAppLanguage
        // Zero-padded year-month-day text; Locale.CHINA fixes the format symbols, but the device's
        // default time zone still decides which day counts as today.
        mPlaybillParameter.dateTime = SimpleDateFormat("yyyy-MM-dd",Locale.CHINA).format(Date())
        return BaseApp.instance.retrofit
                .create(ChinaNewsService::class.java)
                .getPlaybillList(mPlaybillParameter)
    }
}
