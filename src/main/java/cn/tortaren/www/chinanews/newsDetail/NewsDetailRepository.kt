/*
 * Builds two network requests for a news detail: a detail read and a statistics report. Callers
 * assign the public lateinit fields first. Each createRequest then copies those fields, the
 * current userId and mAppLanguage into a lazily created parameter object and passes it to a
 * Retrofit ChinaNewsService call. Because the repository is a singleton, assigned fields persist
 * between calls.
 */
package cn.tortaren.www.chinanews.newsDetail

import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.ReadNewsDetailParameter
import cn.tortaren.www.chinanews.api.StatisticsParameter
import cn.tortaren.www.chinanews.entity.ReadNewsDetailData

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.CriRepository
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.userId

@Singleton
class NewsDetailRepository @Inject constructor(mEntity: ReadNewsDetailData) : CriRepository<ReadNewsDetailData>(mEntity) {
    /**
     * Created once and reused; createRequest(mPage) overwrites every field it sets on each call.
     */
    private val mReadNewsDetailParameter: ReadNewsDetailParameter by lazy {
        ReadNewsDetailParameter()
    }

    /**
     * These six detail inputs must be assigned before createRequest(mPage), or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var c_url: String
    lateinit var c_title: String
    lateinit var c_image_url: String
    lateinit var c_article_id: String
    lateinit var c_title_value: String
    lateinit var c_menu_id: String

    private val mStatisticsParameter: StatisticsParameter by lazy {
        StatisticsParameter()
    }

    /**
     * These statistics inputs are read by the no-argument createRequest, which fails the same way
     * if any is unassigned.
     */
    lateinit var live_id: String
    lateinit var live_name: String
    lateinit var liveradio_http: String
    lateinit var status: String
    lateinit var type: String
    lateinit var watch_time: String

    /**
     * mPage is not used. The request comes from the stored fields, c_type is always "1", and a new
     * service proxy is created from the shared Retrofit on each call.
     */
    override fun createRequest(mPage: String?): Observable<ReadNewsDetailData>? {
        mReadNewsDetailParameter.c_url = c_url
        mReadNewsDetailParameter.c_title = c_title
        mReadNewsDetailParameter.c_image_url = c_image_url
        mReadNewsDetailParameter.c_article_id = c_article_id
        mReadNewsDetailParameter.c_type = "1"
        mReadNewsDetailParameter.c_title_value = c_title_value
        mReadNewsDetailParameter.c_menu_id = c_menu_id
        mReadNewsDetailParameter.c_user_id = userId
        mReadNewsDetailParameter.system_language_id = mAppLanguage
        mReadNewsDetailParameter.c_language_id = mAppLanguage
        return BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .readNewsDetail(mReadNewsDetailParameter)
    }

    /**
     * Returns a one-element list holding the setStatistics request, built from the statistics
     * fields in the same way.
     */
    override fun createRequest(): MutableList<Observable<*>>? {
        mStatisticsParameter.live_id = live_id
        mStatisticsParameter.live_name = live_name
        mStatisticsParameter.liveradio_http = liveradio_http
        mStatisticsParameter.status = status
        mStatisticsParameter.type = type
        mStatisticsParameter.watch_time = watch_time
        mStatisticsParameter.c_user_id = userId
        mStatisticsParameter.system_language_id = mAppLanguage
        mStatisticsParameter.c_language_id = mAppLanguage
        return mutableListOf(BaseApp.instance.retrofit
                .create(ChinaNewsService::class.java).setStatistics(mStatisticsParameter))
    }
}
