/*
 * Wraps one content view and slides it sideways with a ViewDragHelper that captures only drags
 * starting at the left edge. On release the content settles at 0 or at the full width, and
 * computeScroll keeps that animation running. Reaching the full width fires the finish callback
 * once, and disabling swipe hands touches back to FrameLayout.
 */
package www.crionline.cn.library.mvp.ui.common

import android.content.Context
import android.support.v4.widget.ViewDragHelper
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

/**
 * 侧滑关闭Activity的布局：
 * 包裹界面的内容，从左边缘向右拖动内容，松手时超过三分之一宽度（或快速向右滑）就滑出并回调onFinish，否则滑回原处；
 * 拖动时用onSliding回调滑出的比例(0-1)
 */
class ActivitySwipeLayout(context: Context, private val mContentView: View) : FrameLayout(context) {

    private var mCanSwipe = true
    private var mSliding: (Float) -> Unit = {}
    private var mFinish: () -> Unit = {}
    private var mFinished = false

    private val mDragHelper: ViewDragHelper by lazy { ViewDragHelper.create(this, object : ViewDragHelper.Callback() {
        // No direct capture is allowed; the content is grabbed only through onEdgeDragStarted,
        // from the left edge enabled in init.
        override fun tryCaptureView(child: View, pointerId: Int): Boolean = false

        override fun onEdgeDragStarted(edgeFlags: Int, pointerId: Int) {
            mDragHelper.captureChildView(mContentView, pointerId)
        }

        override fun getViewHorizontalDragRange(child: View): Int = width

        // Keeps left within 0 to width, so the content never moves left of its place or further
        // than one width.
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int = Math.min(Math.max(left, 0), width)

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            // Reports left divided by width, so 540 of 1080 gives 0.5. A zero width is skipped to
            // avoid dividing by it.
            if (width > 0) mSliding(left.toFloat() / width)
            // mFinished makes onFinish fire only once even if this position is reported again, and
            // it is never reset.
            if (left >= width && !mFinished) {
                mFinished = true
                mFinish()
            }
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            // Any rightward fling, or a position past width/3 in integer division, finishes the
            // swipe. With width 900, left 301 settles at 900, while left 300 with no fling returns
            // to 0.
            val finalLeft = if (xvel > 0 || releasedChild.left > width / 3) width else 0
            mDragHelper.settleCapturedViewAt(finalLeft, 0)
            invalidate()
        }
    }) }

    init {
        addView(mContentView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        mDragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT)
    }

    fun setSwipeEnable(mCanSwipe: Boolean) {
        this.mCanSwipe = mCanSwipe
    }

    /**拖动时回调滑出的比例*/
    fun onSliding(mSliding: (Float) -> Unit) {
        this.mSliding = mSliding
    }

    /**内容滑出后回调*/
    fun onFinish(mFinish: () -> Unit) {
        this.mFinish = mFinish
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
            if (mCanSwipe) mDragHelper.shouldInterceptTouchEvent(ev) else super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!mCanSwipe) return super.onTouchEvent(event)
        mDragHelper.processTouchEvent(event)
        // Returning true keeps the rest of the gesture coming to the drag helper.
        return true
    }

    override fun computeScroll() {
        if (mDragHelper.continueSettling(true)) invalidate()
    }
}
