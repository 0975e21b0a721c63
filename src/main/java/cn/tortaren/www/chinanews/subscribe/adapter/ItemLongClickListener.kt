/*
 * Makes a long press on a topic news row open the same collection popup as the arrow, by
 * delegating to CollectionClickListener.
 */
package cn.tortaren.www.chinanews.subscribe.adapter

import android.view.View

import cn.tortaren.www.chinanews.subscribe.model.MySubListData

/**
 * 长按专题新闻，和点击箭头一样打开收藏、订阅的弹窗
 */
class ItemLongClickListener(private val data: MySubListData,
                            private val adapter: SubscriptionListAdapter,
                            private val holder: SubscriptionListAdapter.TextViewHolder,
                            private val position: Int) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        CollectionClickListener(data, adapter, holder, position).onClick(v)
        // Returning true consumes the long press, so no normal click follows it.
        return true
    }
}
