/*
 * Makes a tap on the topic name open the topic page, by delegating to IconClickListener.
 */
package cn.tortaren.www.chinanews.subscribe.adapter

import android.view.View

import cn.tortaren.www.chinanews.subscribe.model.MySubListData

/**
 * 专题新闻的专题名：和图标一样打开专题页
 */
class NameClickListener(private val data: MySubListData,
                        private val adapter: SubscriptionListAdapter,
                        private val holder: SubscriptionListAdapter.TextViewHolder,
                        private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A new IconClickListener is built for each tap and run directly.
        IconClickListener(data, adapter, holder, position).onClick(v)
    }
}
