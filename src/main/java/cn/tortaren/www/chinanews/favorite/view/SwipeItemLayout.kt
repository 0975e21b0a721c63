/*
 * A list row lays its menu child just past its own right edge and reveals it by scrolling its
 * content horizontally. The nested touch listener, attached to the RecyclerView, owns the gesture
 * state. On a horizontal move past the touch slop it takes over the gesture, feeds finger offsets
 * to dragTo, and on release calls settle. settle snaps the row open or shut through the Scroller,
 * which computeScroll then animates frame by frame. The listener remembers the single opened row,
 * so that a touch on any other row closes it first.
 */
package cn.tortaren.www.chinanews.favorite.view

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.Scroller

/**
 * 侧滑出菜单的列表条目：第一个子控件是内容，第二个是放在右侧的菜单(如删除)，
 * 向左滑动时露出菜单。由RecyclerView上的OnSwipeItemTouchListener处理滑动
 */
class SwipeItemLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * Drives the open and close animations; computeScroll reads its position on each frame.
     */
    private val scroller = Scroller(context)

    /** 菜单的宽度，即最多滑动的距离 */
    private val menuWidth: Int
        get() = if (childCount > 1) getChildAt(1).measuredWidth else 0

    /**
     * The content fills the row from the padding, while the menu starts at the inner right edge
     * and stays off-screen until scrollX grows toward menuWidth.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (childCount == 0) return
        val content = getChildAt(0)
        content.layout(paddingLeft, paddingTop, paddingLeft + content.measuredWidth, paddingTop + content.measuredHeight)
        if (childCount > 1) {
            val menu = getChildAt(1)
            val menuLeft = right - left - paddingRight
            menu.layout(menuLeft, paddingTop, menuLeft + menu.measuredWidth, paddingTop + menu.measuredHeight)
        }
    }

    /**
     * Clamps the scroll to [0, menuWidth]. For example, with a 200 px menu, x = 250 scrolls to 200
     * and x = -30 scrolls to 0.
     */
    internal fun dragTo(x: Int) {
        scrollTo(Math.max(0, Math.min(menuWidth, x)), 0)
    }

    /**
     * 松手后打开或关闭，返回是否打开
     */
    internal fun settle(): Boolean {
        // Opens only when more than half the menu is showing. With a 200 px menu, scrollX 120
        // opens it and animates the remaining 80 px, while scrollX 100 closes it.
        val toOpen = scrollX > menuWidth / 2
        if (toOpen) open() else close()
        return toOpen
    }

    fun open() {
        scroller.startScroll(scrollX, 0, menuWidth - scrollX, 0)
        invalidate()
    }

    fun close() {
        scroller.startScroll(scrollX, 0, -scrollX, 0)
        invalidate()
    }

    /**
     * Called by the framework while redrawing; it keeps posting invalidations until the Scroller
     * finishes.
     */
    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.currX, scroller.currY)
            postInvalidate()
        }
    }

    /**
     * 放在RecyclerView上的触摸监听：横向滑动条目时拖动它，松手时打开或关闭菜单，
     * 按下其它条目时关闭已打开的菜单
     */
    class OnSwipeItemTouchListener(context: Context) : RecyclerView.OnItemTouchListener {

        /**
         * Minimum horizontal travel before a move counts as a swipe.
         */
        private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        private var target: SwipeItemLayout? = null
        /**
         * The row whose menu was left open after the last release; at most one is tracked.
         */
        private var opened: SwipeItemLayout? = null
        private var downX = 0f
        private var downY = 0f
        private var startScrollX = 0
        private var dragging = false

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            when (e.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    downX = e.x
                    downY = e.y
                    dragging = false
                    target = findSwipeItem(rv.findChildViewUnder(e.x, e.y))
                    // Touching a different row (or empty space) while a menu is open only closes
                    // that menu. Returning true consumes the gesture, so the row under the finger
                    // gets no click.
                    if (opened != null && opened != target) {
                        opened!!.close()
                        opened = null
                        return true
                    }
                    startScrollX = target?.scrollX ?: 0
                }
                MotionEvent.ACTION_MOVE -> {
                    val dx = e.x - downX
                    val dy = e.y - downY
                    // The move must exceed the slop and be more horizontal than vertical; vertical
                    // moves fall through so the list can still scroll.
                    if (target != null && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        dragging = true
                        // Stops the RecyclerView's parent from stealing the rest of this
                        // horizontal gesture.
                        rv.parent?.requestDisallowInterceptTouchEvent(true)
                        return true
                    }
                }
            }
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            val item = target ?: return
            when (e.actionMasked) {
                // Moving the finger left gives a negative offset, which raises scrollX: starting
                // at 0, a 60 px leftward drag calls dragTo(60).
                MotionEvent.ACTION_MOVE -> if (dragging) item.dragTo(startScrollX - (e.x - downX).toInt())
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (dragging) {
                        // A row left open is remembered so that the next down elsewhere closes it;
                        // a closed row clears the record.
                        opened = if (item.settle()) item else null
                    }
                    dragging = false
                }
            }
        }

        /**
         * Required by the interface; no state depends on it.
         */
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        }

        /**
         * Walks down through first children until a SwipeItemLayout is found, so the swipe row
         * must be the list row itself or lie on its first-child chain.
         */
        private fun findSwipeItem(view: android.view.View?): SwipeItemLayout? {
            var v = view
            while (v != null) {
                if (v is SwipeItemLayout) return v
                if (v !is android.view.ViewGroup || v.childCount == 0) return null
                v = v.getChildAt(0)
            }
            return null
        }
    }
}
