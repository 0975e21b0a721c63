package cn.tortaren.www.revision.recommend

import android.view.View

import cn.tortaren.www.chinanews.subscribe.model.MySubListData

/**
 * The publish time of a news item opens the news, as a tap on the item does.
 */
class TimeClickListener(private val data: MySubListData,
                        private val adapter: NewSubscriptionListAdapter,
                        private val holder: NewSubscriptionListAdapter.TextViewHolder,
                        private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        ItemClickListener(data, adapter, holder, position).onClick(v)
    }
}
