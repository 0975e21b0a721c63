/*
 * Triggers paged loading when a RecyclerView is scrolled to its end. onScrolled records the last
 * fully visible position, and onScrollStateChanged checks it once scrolling settles, bumps the
 * page counter and hands the page plus the last attached child's holder to the subclass's
 * loadMoreData.
 */
package www.tortaren.cn.crilibrary.fragment.listener

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import www.tortaren.cn.library.util.SpUtil

abstract class XLoadMoreListener : RecyclerView.OnScrollListener() {
    private var firstItemPosition: Int = 0

    private var currentPage: Int = 0

    private var lastVisibleItem: Int = 0

    val intent = Intent()

    companion object {
        val LOAD_TAG = "loadTag"

        var CAN_LOAD: Boolean = true
    }

    /**
     * Read and written through SpUtil under LOAD_TAG; this class only sets it false, so something
     * else must reset it before another load.
     */
    private var isOnLoading: Boolean by SpUtil(LOAD_TAG, CAN_LOAD)

    override fun onScrollStateChanged(recyclerView: RecyclerView?, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        recyclerView!!.let {
            // E.g. with 20 items this fires when index 19 is fully visible.
            if (it.adapter != null && newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == it.adapter!!.itemCount && isOnLoading) {
                isOnLoading = false
                if (currentPage == 0) {
                    currentPage = 1
                } else {
                    currentPage++
                }
                loadMoreData(currentPage, recyclerView.getChildViewHolder(it.getChildAt(it.childCount - 1)))
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        recyclerView!!.let {
            val layoutManager = it.layoutManager
            if (layoutManager is LinearLayoutManager) {
                firstItemPosition = layoutManager.findFirstVisibleItemPosition()
                // Left unchanged for other layout managers.
                lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
            }
        }
    }

    abstract fun loadMoreData(page: Int, holder: RecyclerView.ViewHolder)
}
