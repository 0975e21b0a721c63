package www.crionline.cn.crilibrary.fragment.view

import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.RecyclerView

import com.facebook.shimmer.ShimmerFrameLayout
import com.yalantis.phoenix.PullToRefreshView

import www.crionline.cn.crilibrary.fragment.listener.XLoadMoreListener

/**
 * @description Views of fragments built around a RecyclerView
 */
interface XFragmentView {

    val recyclerView: RecyclerView

    val refreshView: PullToRefreshView

    val shimmerView: ShimmerFrameLayout

    val loadImageView: AppCompatImageView

    val loadMoreListener: XLoadMoreListener
}
