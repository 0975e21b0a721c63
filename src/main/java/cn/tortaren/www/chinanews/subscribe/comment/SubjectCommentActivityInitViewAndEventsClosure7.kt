/*
 * On each layout change of the watched view, sets the activity's content height to the view's
 * measured height plus the picture's (0 when there is no picture) plus 107dp. It then scrolls the
 * scroll view down to that height, but only when the comment adapter holds data.
 */
package cn.tortaren.www.chinanews.subscribe.comment

import android.os.Handler
import android.view.View
import cn.tortaren.www.chinanews.util.ScreenUtils

internal class SubjectCommentActivityInitViewAndEventsClosure7(
        private val activity: SubjectCommentActivity) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        val viewHeight = v.measuredHeight
        val pictureHeight = activity.mPictureImage?.measuredHeight?:0
        activity.mContentHeight = viewHeight + pictureHeight
        // 再加上固定的 107dp 高度
        activity.mContentHeight = activity.mContentHeight + ScreenUtils.dpToPx(activity, 107)
        // Posting defers the scroll to a later main-loop pass, after the current layout pass
        // finishes.
        Handler().post {
            if (!activity.mCommentAdapter.mData.isEmpty()) {
                activity.mScrollView.scrollTo(0, activity.mContentHeight)
            }
        }
    }
}
