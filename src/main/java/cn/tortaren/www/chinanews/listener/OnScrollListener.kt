/*
 * Pauses Fresco image loading while the user drags a RecyclerView, resumes it once scrolling
 * stops, and asks for the next page when the last item has come fully into view. onScrolled
 * records the last completely visible position from a LinearLayoutManager, and the idle branch of
 * onScrollStateChanged compares it with the adapter's item count. mCurrentPage is raised before
 * each request and is public, so the owner can reset it.
 */
package cn.tortaren.www.chinanews.listener

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import com.facebook.drawee.backends.pipeline.Fresco

class OnScrollListener(private val mLoadPageListener: LoadPageListener) : RecyclerView.OnScrollListener() {
    var mCurrentPage: Int = 0
    /**
     * Updated only in onScrolled and only for a LinearLayoutManager; with any other layout manager
     * it stays 0.
     */
    private var lastVisibleItem: Int = 0
    private var firstItemPosition: Int = 0

    override fun onScrollStateChanged(recyclerView: RecyclerView?, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
        //当屏幕停止滚动时为0；当屏幕滚动且用户使用的触碰或手指还在屏幕上时为1；
        //由于用户的操作，屏幕产生惯性滑动时为2
            RecyclerView.SCROLL_STATE_IDLE//0
            -> {
                val imagePipeline = Fresco.getImagePipeline()
                if (imagePipeline.isPaused) {
                    Fresco.getImagePipeline().resume()
                }
                if (recyclerView!!.adapter != null) {
                    // Example: with 20 items, position 19 must be completely visible, so a partly
                    // shown last row does not trigger a load.
                    if (lastVisibleItem + 1 == recyclerView.adapter.itemCount) {
                        if (mCurrentPage == 0) {
                            mCurrentPage = 1
                        } else {
                            mCurrentPage++
                        }
                        val view = recyclerView.getChildAt(recyclerView.childCount - 1)
                        // The page request is sent only while the RecyclerView has at least one
                        // attached child.
                        if (view != null) {
                            mLoadPageListener.loadPage(mCurrentPage.toString())
                        }
                    }
                }
            }
            RecyclerView.SCROLL_STATE_DRAGGING//1
            -> {
                Fresco.getImagePipeline().pause()
            }
            RecyclerView.SCROLL_STATE_SETTLING//2
            -> {
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView!!.layoutManager
        if (layoutManager is LinearLayoutManager) {
            firstItemPosition = layoutManager.findFirstVisibleItemPosition()
            lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()
        }
    }
}
