/*
 * Toggles the praise state of one subscription item on click. It flips the shared state flag,
 * swaps the sign icon, sends the same praise request through the presenter in both branches, and
 * updates the item's isPraise and praiseCount strings along with the count label.
 */
package cn.tortaren.www.chinanews.subscribe.comment

import android.view.View
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.PraiseParameter
import cn.tortaren.www.chinanews.subscribe.model.MySubListData
import java.util.concurrent.atomic.AtomicReference

internal class SubjectCommentActivityInitViewAndEventsInlinedWithLambda4(
        private val data: MySubListData,
        private val state: AtomicReference<Boolean?>,
        private val activity: SubjectCommentActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        val parameter = PraiseParameter(data.id, data.title)
        /* 0是没有点赞  1是点赞了*/
        if (state.get() == true) { //取消点赞
            activity.sign(activity.mTextSign!!, R.drawable.sub_unsign)
            state.set(false)
            activity.mPresenter?.praise(parameter)
            //取消赞了点赞状态变成 0
            data.isPraise = "0"
            //取消赞了，赞的数量-1
            val count = data.praiseCount.toInt() - 1
            // Example: a count of 1 drops to 0, so the label shows 赞 instead of a number; a result
            // below 0 also shows 赞 but is still stored.
            if (count <= 0) {
                activity.mTextSign?.text = "赞"
            } else {
                activity.mTextSign?.text = count.toString()
            }
            data.praiseCount = count.toString()

        } else { //点赞
            activity.sign(activity.mTextSign!!, R.drawable.sub_sign)
            activity.mPresenter?.praise(parameter)
            state.set(true)
            //点赞了，点赞状态变成 1
            data.isPraise = "1"
            //点赞了,点赞数量+1
            var count = data.praiseCount.toInt()
            activity.mTextSign?.text = (++count).toString()
            data.praiseCount = count.toString()
        }
    }
}
