/*
 * Opens the comment screen for a topic news row, passing the item, its list position and the row's
 * view type. The result comes back to the hosting activity with request code 444.
 */
package cn.tortaren.www.chinanews.subscribe.adapter

import android.app.Activity
import android.content.Intent
import android.view.View

import cn.tortaren.www.chinanews.subscribe.comment.SubjectCommentActivity
import cn.tortaren.www.chinanews.subscribe.model.MySubListData

/**
 * 专题新闻的评论数：打开评论页，评论页以请求码444返回改动后的条目和位置
 */
class CommentClickListener(private val data: MySubListData,
                           private val adapter: SubscriptionListAdapter,
                           private val holder: SubscriptionListAdapter.TextViewHolder,
                           private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The adapter's context must be an Activity, since the result is requested through it.
        val intent = Intent(adapter.context, SubjectCommentActivity::class.java)
        intent.putExtra(SubjectCommentActivity.KEY_EXTRA_DATA, data)
        intent.putExtra(SubjectCommentActivity.KEY_EXTRA_POS, position)
        // Passes the row's view type along with the item and position.
        intent.putExtra(SubjectCommentActivity.KEY_SUB_TYPE, holder.itemViewType)
        (adapter.context as Activity).startActivityForResult(intent, 444)
    }
}
