package cn.tortaren.www.revision.recommend

import android.view.View

import cn.tortaren.www.chinanews.subscribe.model.MySubListData

/**
 * The subject name of a news item opens the subject's page, as its icon does.
 */
class NameClickListener(private val data: MySubListData,
                        private val adapter: NewSubscriptionListAdapter,
                        private val holder: NewSubscriptionListAdapter.TextViewHolder,
                        private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        IconClickListener(data, adapter, holder, position).onClick(v)
    }
}
