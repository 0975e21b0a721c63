package cn.tortaren.www.revision.recommend

import android.view.View

import cn.tortaren.www.chinanews.subscribe.model.MySubListData

/**
 * A long press on a subject news item opens the same favourite/subscription pop as its arrow.
 */
class ItemLongClickListener(private val data: MySubListData,
                            private val adapter: NewSubscriptionListAdapter,
                            private val holder: NewSubscriptionListAdapter.TextViewHolder,
                            private val position: Int) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        CollectionClickListener(data, adapter, holder, position).onClick(v)
        return true
    }
}
