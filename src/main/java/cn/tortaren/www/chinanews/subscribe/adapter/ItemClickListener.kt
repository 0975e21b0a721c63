/*
 * Opens the detail screen for a topic news row. It passes the item, its URL, news type, content id
 * and row view type, plus the current login state, certification status and user id. The result
 * comes back to the hosting activity with request code 444.
 */
package cn.tortaren.www.chinanews.subscribe.adapter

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
 * 点击专题新闻打开详情，详情(及其评论页)以请求码444返回改动后的条目和位置
 */
class ItemClickListener(private val data: MySubListData,
                        private val adapter: SubscriptionListAdapter,
                        private val holder: SubscriptionListAdapter.TextViewHolder,
                        private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The adapter's context must be an Activity, because the result is requested through it
        // below.
        val intent = Intent(adapter.context, SubNewsDetailActivity::class.java)
        intent.putExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_DATA, data)
        intent.putExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_URL, data.url)
        intent.putExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_TYPE, data.newsType)
        intent.putExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_ID, data.contentId)
        // The row's view type is sent separately from the item's news type.
        intent.putExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_TYPE_L, holder.itemViewType)
        // Login state, certification and user id are copied into the intent when the row is
        // clicked.
        intent.putExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_LOGIN, isLogin)
        intent.putExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_CERT, certStatus)
        intent.putExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_USER_ID, userId)
        // The position uses SubjectCommentActivity's key, the same one the comment screen reads.
        intent.putExtra(SubjectCommentActivity.KEY_EXTRA_POS, position)
        (adapter.context as Activity).startActivityForResult(intent, 444)
    }
}
