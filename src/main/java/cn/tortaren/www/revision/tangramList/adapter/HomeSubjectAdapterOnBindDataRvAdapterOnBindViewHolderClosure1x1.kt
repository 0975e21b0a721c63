/*
 * Click handler for one item of the inner subject list that opens the news detail screen for that
 * subject's first news entry. It reaches the outer adapter through rvAdapter.adapter and indexes
 * voList at the position captured when the listener was built. It sends that news object with its
 * url, type and content id, plus the current login flag, certification status and user id, as
 * intent extras.
 */
package cn.tortaren.www.revision.tangramList.adapter

import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View

import cn.tortaren.www.chinanews.subscribe.news.SubNewsDetailActivity

import www.tortaren.cn.library.language.certStatus
import www.tortaren.cn.library.language.isLogin
import www.tortaren.cn.library.language.userId

class HomeSubjectAdapterOnBindDataRvAdapterOnBindViewHolderClosure1x1(private val rvAdapter: HomeSubjectAdapterOnBindDataRvAdapterClosure, private val position: Int, private val holder: RecyclerView.ViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        val adapter = rvAdapter.adapter
        // A subject whose subjectNews is null or empty does nothing, but voList itself is asserted
        // non-null, so a null list throws NullPointerException.
        if (null != adapter.mData.voList!![position].subjectNews && !adapter.mData.voList[position].subjectNews!!.isEmpty()) {
            val intent = Intent(holder.itemView.context, SubNewsDetailActivity::class.java)
            intent.run {
                // Only element 0 is used: with three news entries, the first one's object, url,
                // newsType and contentId are sent, and the other two are ignored.
                putExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_DATA, adapter.mData.voList[position].subjectNews!![0])
                putExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_URL, adapter.mData.voList[position].subjectNews!![0].url)
                putExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_TYPE, adapter.mData.voList[position].subjectNews!![0].newsType)
                putExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_ID, adapter.mData.voList[position].subjectNews!![0].contentId)
                putExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_LOGIN, isLogin)
                putExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_CERT, certStatus)
                putExtra(SubNewsDetailActivity.KEY_EXTRA_DETAIL_USER_ID, userId)
            }
            // Started from the item view's context rather than from the adapter's activity.
            holder.itemView.context.startActivity(intent)
        }
    }
}
