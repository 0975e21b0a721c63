/*
 * Passes the detail screen's inputs into the NewsDetailRepository handed to the CriViewModel base.
 * The two setters only store values. Each must run before the repository's matching createRequest,
 * or that request reads unassigned lateinit fields.
 */
package cn.tortaren.www.chinanews.newsDetail

import android.app.Application

import cn.tortaren.www.chinanews.entity.ReadNewsDetailData

import javax.inject.Inject

import www.tortaren.cn.library.data.CriViewModel

class NewsDetailViewModel @Inject
constructor(mRepository: NewsDetailRepository, application: Application) :
        CriViewModel<ReadNewsDetailData, NewsDetailRepository>(mRepository, application) {

    // Stores the six values the detail request copies into ReadNewsDetailParameter.
    fun setParameter(mUrl: String, mTitle: String, mImageUrl: String, mArticleId: String, mTitleValue: String, mMenuId: String) {

        mRepository.c_url = mUrl
        mRepository.c_title = mTitle
        mRepository.c_image_url = mImageUrl
        mRepository.c_article_id = mArticleId
        mRepository.c_title_value = mTitleValue
        mRepository.c_menu_id = mMenuId
    }

    // Stores the values for the statistics request; no request is sent here.
    fun setStatisticsParameter(live_id: String, live_name: String, liveradio_http: String, status: String,
                               type: String, watch_time: String) {

        mRepository.live_id = live_id
        mRepository.live_name = live_name
        mRepository.liveradio_http = liveradio_http
        mRepository.status = status
        mRepository.type = type
        mRepository.watch_time = watch_time

    }
}
