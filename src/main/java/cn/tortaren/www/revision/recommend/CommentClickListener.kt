package cn.tortaren.www.revision.recommend

import android.app.Activity
import android.content.Intent
import android.view.View

import cn.tortaren.www.chinanews.subscribe.comment.SubjectCommentActivity
import cn.tortaren.www.chinanews.subscribe.model.MySubListData

/**
 * The comment count of a subject news item opens its comment page, which returns the changed item
 * for request code 444 with the item's position.
 */
class CommentClickListener(private val data: MySubListData,
                           private val adapter: NewSubscriptionListAdapter,
                           private val holder: NewSubscriptionListAdapter.TextViewHolder,
                           private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(adapter.context, SubjectCommentActivity::class.java)
        intent.putExtra(SubjectCommentActivity.KEY_EXTRA_DATA, data)
        intent.putExtra(SubjectCommentActivity.KEY_EXTRA_POS, position)
        intent.putExtra(SubjectCommentActivity.KEY_SUB_TYPE, holder.itemViewType)
        (adapter.context as Activity).startActivityForResult(intent, 444)
    }
}
