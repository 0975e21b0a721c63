package cn.tortaren.www.revision.recommend

import android.view.View

import cn.tortaren.www.chinanews.subscribe.model.MySubListData

/**
 * The share button of a news item opens the share sheet for it (its report entry reports this
 * news) and counts the share.
 */
class ShareClickListener(private val data: MySubListData,
                         private val adapter: NewSubscriptionListAdapter,
                         private val holder: NewSubscriptionListAdapter.TextViewHolder,
                         private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The report entry of the sheet reports this news.
        adapter.mNewsData.newsId = data.newsId
        adapter.mNewsData.newsTitle = data.title
        adapter.mNewsData.newsHttp = data.url
        adapter.openShareDialog(data, holder)
        adapter.shareStatistics(data)
    }
}
