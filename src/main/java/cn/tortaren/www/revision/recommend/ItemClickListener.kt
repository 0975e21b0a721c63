/*
 * Opening the detail packs the whole item along with its url, type and content id, the holder's
 * view type, and the login state, certification status and user id as they are at the moment of
 * the tap. The position travels under SubjectCommentActivity's KEY_EXTRA_POS key, the same key
 * CommentClickListener uses. TimeClickListener delegates here, so a tap on the time behaves like a
 * tap on the item.
 */
package cn.tortaren.www.revision.recommend

import android.app.Activity
import android.content.Intent
import android.view.View

import cn.tortaren.www.chinanews.subscribe.comment.SubjectCommentActivity
import cn.tortaren.www.chinanews.subscribe.model.MySubListData
import cn.tortaren.www.chinanews.subscribe.news.SubNewsDetailActivity

import www.tortaren.cn.library.language.certStatus
import www.tortaren.cn.library.language.isLogin
import www.tortaren.cn.library.language.userId

/**
 * A tap on a subject news item opens its detail; the detail (and the comment page it leads to)
 * returns the changed item for request code 444 with the item's position.
 */
class ItemClickListener(private val data: MySubListData,
                        private val adapter: NewSubscriptionListAdapter,
                        private val holder: NewSubscriptionListAdapter.TextViewHolder,
                        private val position: Int) : View.OnClickListener {
    /**
     * adapter.context is cast to Activity to start for a result, so the adapter must be built with
     * an Activity context or the cast throws ClassCastException.
     */
    override fun onClick(v: View?) {
        val intent = Intent(adapter.context, SubNewsDetailActivity::class.java)
        intent.putExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_DATA, data)
        intent.putExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_URL, data.url)
        intent.putExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_TYPE, data.newsType)
        intent.putExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_ID, data.contentId)
        intent.putExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_TYPE_L, holder.itemViewType)
        // These three values are read from global state at tap time; a later login inside the
        // detail will not update them.
        intent.putExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_LOGIN, isLogin)
        intent.putExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_CERT, certStatus)
        intent.putExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_USER_ID, userId)
        intent.putExtra(SubjectCommentActivity.KEY_EXTRA_POS, position)
        (adapter.context as Activity).startActivityForResult(intent, 444)
    }
}
