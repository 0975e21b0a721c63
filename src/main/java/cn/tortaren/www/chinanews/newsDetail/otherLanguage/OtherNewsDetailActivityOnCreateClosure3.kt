/*
 * Click listener bound to one OtherNewsDetailActivity; isLive, mNewsData, beginTime and mViewModel
 * are all read from that activity at click time.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage

import android.view.View

/**
 * Sends the reading statistics and finishes the page when it is live, otherwise goes back.
 */
internal class OtherNewsDetailActivityOnCreateClosure3(internal val activity: OtherNewsDetailActivity) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        if (activity.isLive) {
            // Throws if newsId, newsTitle or newsHttp is null because of the !! casts; the last
            // value is elapsed milliseconds, e.g. 65000 when clicked 65 s after beginTime.
            activity.mViewModel.setStatisticsParameter(
                activity.mNewsData.newsId!!,
                activity.mNewsData.newsTitle!!,
                activity.mNewsData.newsHttp!!,
                "1",
                "0",
                (System.currentTimeMillis() - activity.beginTime).toString()
            )
            // The activity finishes on success and on error alike, so a failed request never keeps
            // the page open.
            activity.doMultiRequest(
                { _: Any -> activity.finish() },
                { _: Int -> },
                { _: Int, _: Throwable -> activity.finish() }
            )
        } else {
            activity.onBackPressed()
        }
    }
}
