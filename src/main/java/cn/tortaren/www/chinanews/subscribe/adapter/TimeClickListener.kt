/*
 * Builds a new ItemClickListener from the same item, adapter, holder and position and hands it the
 * click, so tapping the time does exactly what tapping the item does.
 */
package cn.tortaren.www.chinanews.subscribe.adapter

import android.view.View

import cn.tortaren.www.chinanews.subscribe.model.MySubListData

/**
 * 专题新闻的发布时间：和点击条目一样打开新闻
 */
class TimeClickListener(private val data: MySubListData,
                        private val adapter: SubscriptionListAdapter,
                        private val holder: SubscriptionListAdapter.TextViewHolder,
                        private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        ItemClickListener(data, adapter, holder, position).onClick(v)
    }
}
