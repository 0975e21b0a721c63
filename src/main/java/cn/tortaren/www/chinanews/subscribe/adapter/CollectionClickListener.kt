/*
 * Opens the collection popup for a topic news row, positioned just below the clicked view. Any
 * subscribe and favorite listeners held by the adapter are attached to it. The popup is also
 * stored on the adapter.
 */
package cn.tortaren.www.chinanews.subscribe.adapter

import android.view.Gravity
import android.view.View

import cn.tortaren.www.chinanews.subscribe.model.MySubListData
import cn.tortaren.www.chinanews.subscribe.pop.CollectionPop

/**
 * 专题新闻的箭头：在点击的位置打开收藏和(不在专题页时)订阅的弹窗
 */
class CollectionClickListener(private val data: MySubListData,
                              private val adapter: SubscriptionListAdapter,
                              private val holder: SubscriptionListAdapter.TextViewHolder,
                              private val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val location = IntArray(2)
        v.getLocationOnScreen(location)
        // The popup gets the view's bottom on screen: a view at y = 500 with height 40 gives 540.
        val pop = CollectionPop(adapter.context, location[1] + v.height, v.height, data, adapter.isDetail)
        // Listeners the adapter has not set are simply not attached.
        adapter.mSub?.let { pop.setPopSubListener(it) }
        adapter.mFav?.let { pop.setPopFavorite(it) }
        adapter.mCollectPop = pop
        pop.showAtLocation(holder.itemView, Gravity.NO_GRAVITY, 0, 0)
    }
}
