/*
 * Click handler that either closes a live item after sending its statistics or defers to normal
 * back handling.
 */
package cn.tortaren.www.chinanews.newsDetail

import android.view.View

class NewsDetailActivityOnCreateClosure3(private val activity: NewsDetailActivity): View.OnClickListener {

    override fun onClick(v: View) {
        if (activity.isLive) {
            // live news: report viewing statistics first, then close once the requests finish
            activity.mViewModel.setStatisticsParameter(activity.mNewsData.newsId!!, activity.mNewsData.newsTitle!!, activity.mNewsData.newsHttp!!, "1", "0", (System.currentTimeMillis() - activity.beginTime).toString())
            // Only the first lambda finishes the activity, and the other two do nothing.
            activity.doMultiRequest({ activity.finish() }, {}, { _, _ -> })
        } else {
            activity.onBackPressed()
        }
    }
}
