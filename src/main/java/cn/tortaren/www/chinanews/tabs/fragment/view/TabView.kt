/*
 * Declares what a news tab screen exposes: its tab id, list, pull-to-refresh widget, and a
 * ShimmerFrameLayout returned as its load view.
 */
package cn.tortaren.www.chinanews.tabs.fragment.view

import android.support.v7.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.yalantis.phoenix.PullToRefreshView

interface TabView {
    fun getTabId(): String
    fun getRecyclerView(): RecyclerView
    fun getRefreshView(): PullToRefreshView
    fun getLoadView(): ShimmerFrameLayout
}
