package cn.tortaren.www.revision.recommend

import android.view.Gravity
import android.view.View

import cn.tortaren.www.chinanews.subscribe.model.MySubListData
import cn.tortaren.www.chinanews.subscribe.pop.CollectionPop

/**
 * The arrow of a subject news item opens the pop to add or remove the favourite and (outside a
 * subject's own page) the subscription, placed at the tapped view.
 */
class CollectionClickListener(private val data: MySubListData,
                              private val adapter: NewSubscriptionListAdapter,
                              private val holder: NewSubscriptionListAdapter.TextViewHolder,
                              private val position: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val location = IntArray(2)
        v.getLocationOnScreen(location)
        val pop = CollectionPop(adapter.context, location[1] + v.height, v.height, data, adapter.isDetail)
        adapter.mSub?.let { pop.setPopSubListener(it) }
        adapter.mFav?.let { pop.setPopFavorite(it) }
        adapter.mCollectPop = pop
        pop.showAtLocation(holder.itemView, Gravity.NO_GRAVITY, 0, 0)
    }
}
