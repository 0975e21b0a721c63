/*
 * Accessors for a list screen's views: a RecyclerView, a pull-to-refresh container, a shimmer
 * placeholder, a loading image view and the listener that loads more items.
 */
package www.crionline.cn.crilibrary.fragment.view

import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.yalantis.phoenix.PullToRefreshView

import www.tortaren.cn.crilibrary.fragment.listener.XLoadMoreListener

/**
 * @description Views of fragments built around a RecyclerView
 */
interface XFragmentView {

    fun getRecyclerView(): RecyclerView

    fun getRefreshView(): PullToRefreshView

    fun getShimmerView(): ShimmerFrameLayout

    fun getLoadImageView(): AppCompatImageView

    fun getLoadMoreListener(): XLoadMoreListener
}
