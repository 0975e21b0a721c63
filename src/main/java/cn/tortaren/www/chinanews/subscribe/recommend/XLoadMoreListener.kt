/*
 * Scroll listener that asks a subclass for the next page when scrolling stops with the last list
 * item fully visible. onScrolled records the visible positions and onScrollStateChanged acts on
 * them. A flag stored through SpUtil gates the request and is cleared before loadMoreData is
 * called.
 */
package cn.tortaren.www.chinanews.subscribe.recommend

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log

import www.tortaren.cn.library.util.SpUtil

abstract class XLoadMoreListener : RecyclerView.OnScrollListener() {
    private var isOnLoading by SpUtil(LOAD_TAG, CAN_LOAD)
    /**
     * Page passed to loadMoreData: the first trigger gives 1 and each later one adds 1; nothing
     * here resets it.
     */
    private var currentPage = 0
    /**
     * 第一个可见项
     */
    var firstItemPosition = 0

    /**
     * 最后一个可见项
     */
    var lastVisibleItem = 0

    val intent = Intent()

    override fun onScrollStateChanged(recyclerView: RecyclerView?, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (recyclerView!!.adapter == null) return
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Example: with 20 items, loading starts only when lastVisibleItem is 19 and the flag
            // is still true.
            if (lastVisibleItem + 1 == recyclerView.adapter.itemCount && isOnLoading) {
                isOnLoading = false
                if (currentPage == 0) currentPage = 1 else currentPage += 1
                val itemView = recyclerView.getChildAt(recyclerView.childCount - 1)
                if (itemView != null) {
                    val holder = recyclerView.getChildViewHolder(itemView)
                    loadMoreData(currentPage, holder)
                } else {
                    Log.e("XLoadMoreListener", "itemView is null")
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView!!.layoutManager
        if (layoutManager is LinearLayoutManager) {
            firstItemPosition = layoutManager.findFirstVisibleItemPosition()
            // Only a LinearLayoutManager updates these; with any other layout manager they keep
            // their previous values.
            lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
        }
    }

    abstract fun loadMoreData(page: Int, holder: RecyclerView.ViewHolder)

    companion object {
        val LOAD_TAG = "loadTag"
        var CAN_LOAD = true
    }
}
