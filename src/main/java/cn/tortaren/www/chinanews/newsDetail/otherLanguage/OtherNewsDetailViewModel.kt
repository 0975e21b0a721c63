/*
 * Passes screen values into the shared OtherNewsDetailRepository. The view model keeps no state of
 * its own: each setter copies its arguments onto repository fields, in two separate groups, one
 * for article details and one for statistics.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage

import android.app.Application

import cn.tortaren.www.chinanews.entity.ReadNewsDetailData

import javax.inject.Inject

import www.tortaren.cn.library.data.CriViewModel

class OtherNewsDetailViewModel @Inject constructor(mRepository: OtherNewsDetailRepository, application: Application)
    : CriViewModel<ReadNewsDetailData, OtherNewsDetailRepository>(mRepository, application){

    /**
     * Only assigns fields and requests nothing. Each call overwrites the earlier values, so the
     * last call made before the repository reads them decides what it sees.
     */
    fun setParameter(mUrl:String, mTitle:String, mImageUrl:String, mArticleId:String, mTitleValue:String, mMenuId:String) {
        mRepository.c_url = mUrl
        mRepository.c_title = mTitle
        mRepository.c_image_url = mImageUrl
        mRepository.c_article_id = mArticleId
        mRepository.c_title_value = mTitleValue
        mRepository.c_menu_id = mMenuId
    }

    //设置统计参数
    fun setStatisticsParameter(live_id:String, live_name:String, liveradio_http:String, status:String,
                               type:String, watch_time:String) {
        mRepository.live_id = live_id
        mRepository.live_name = live_name
        mRepository.liveradio_http = liveradio_http
        mRepository.status = status
        mRepository.type = type
        mRepository.watch_time = watch_time
    }
}
