/*
 * Drives paging and image loading for a RecyclerView from scroll events. onScrolled stores the
 * first and last completely visible positions from a LinearLayoutManager. When scrolling goes idle
 * and the last completely visible position is the adapter's final item, the page counter advances
 * and loadPage receives it along with the last child's holder. Dragging pauses Fresco's pipeline,
 * idle resumes it, and each state is forwarded to the listener.
 */
package www.crionline.cn.library.mvp.ui.common

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView

import com.facebook.drawee.backends.pipeline.Fresco

import www.tortaren.cn.library.adapter.holder.CriViewHolder

/**
 * 有关加载页面工作的onScrollListener
 * 1.列表正在滚动时不加载图片
 * 2.列表滚动到底部加载下一页数据
 * */
class CriOnScrollListener(private val mLoadPageListener: LoadPageListener) : RecyclerView.OnScrollListener() {
    /**
     * Starts at 0 and rises by one before each request, so the first loadPage call gets "1".
     */
    var mCurrentPage = 0

    private var firstItemPosition = 0

    private var lastVisibleItem = 0

    override fun onScrollStateChanged(recyclerView: RecyclerView?, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
        /*滚动完成*/
            RecyclerView.SCROLL_STATE_IDLE -> {
                mLoadPageListener.onScrollStateIdle()
                val draweeImagePipeline = Fresco.getImagePipeline()
                if (draweeImagePipeline.isPaused) {
                    Fresco.getImagePipeline().resume()
                }

                recyclerView?.let {
                    // Example: with 20 items the load fires only when position 19 is completely
                    // visible; before any onScrolled call the stored value is 0.
                    if (recyclerView.adapter != null && lastVisibleItem + 1 == recyclerView.adapter.itemCount) {
                        mCurrentPage = if (mCurrentPage == 0)
                            1
                        else
                            mCurrentPage + 1
                        recyclerView.getChildAt(recyclerView.childCount - 1)?.let {
                            try {
                                val mHolder = recyclerView.getChildViewHolder(it)
                                // A holder that is not a CriViewHolder throws here; the exception
                                // is caught and printed, so no load happens even though the
                                // counter has already advanced.
                                mLoadPageListener.loadPage(mCurrentPage.toString(), mHolder as CriViewHolder)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    }
                } ?: run {
                    throw NullPointerException()
                }
            }

        /*检测到跟随手指滑动状态*/
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                mLoadPageListener.onScrollStateDragging()
                Fresco.getImagePipeline().pause()
            }

        /*惯性滚动状态*/
            RecyclerView.SCROLL_STATE_SETTLING -> {
                mLoadPageListener.onScrollStateSetting()
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        recyclerView?.let {
            if (it.layoutManager is LinearLayoutManager) {
                val manager = it.layoutManager as LinearLayoutManager
                //计算第一个可见条目
                firstItemPosition = manager.findFirstVisibleItemPosition()
                //计算最后一个完全可见条目
                lastVisibleItem = manager.findLastCompletelyVisibleItemPosition()
            }
        }?: run{
            throw NullPointerException()
        }
    }
}
