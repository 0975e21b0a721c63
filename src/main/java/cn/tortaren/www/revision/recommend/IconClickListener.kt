/*
 * Opening the subject page sends the subject's topic id and name from the item's
 * subscribeTopicNewsVo. NameClickListener delegates here. The page is started with plain
 * startActivity, unlike the item and comment listeners, which use request code 444, so it returns
 * no result to the list.
 */
package cn.tortaren.www.revision.recommend

import android.content.Intent
import android.view.View

import cn.tortaren.www.chinanews.subscribe.detail.SubjectDetailActivity
import cn.tortaren.www.chinanews.subscribe.model.MySubListData

/**
 * The subject icon of a news item opens the subject's page.
 */
class IconClickListener(private val data: MySubListData,
                        private val adapter: NewSubscriptionListAdapter,
                        private val holder: NewSubscriptionListAdapter.TextViewHolder,
                        private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(adapter.context, SubjectDetailActivity::class.java)
        intent.putExtra(SubjectDetailActivity.KEY_EXTRA_TOPIC_ID, data.subscribeTopicNewsVo.topicId)
        intent.putExtra(SubjectDetailActivity.KEY_EXTRA_SUBJECT_TITLE, data.subscribeTopicNewsVo.topicName)
        // adapter.context only needs to be a Context here; no Activity cast is made.
        adapter.context.startActivity(intent)
    }
}
