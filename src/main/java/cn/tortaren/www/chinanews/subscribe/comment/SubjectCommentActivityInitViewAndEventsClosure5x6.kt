/*
 * A shared click listener that ignores every click it receives.
 */
package cn.tortaren.www.chinanews.subscribe.comment

import android.view.View

internal object SubjectCommentActivityInitViewAndEventsClosure5x6 : View.OnClickListener {
    override fun onClick(view: View?) {
        // 点击不做处理
    }
}
