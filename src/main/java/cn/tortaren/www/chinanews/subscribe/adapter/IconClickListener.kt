/*
 * Opens the topic page for the row's topic, passing the topic id and name from the item's
 * subscribeTopicNewsVo.
 */
package cn.tortaren.www.chinanews.subscribe.adapter

import android.content.Intent
import android.view.View

import cn.tortaren.www.chinanews.subscribe.detail.SubjectDetailActivity
import cn.tortaren.www.chinanews.subscribe.model.MySubListData

/**
 * 专题新闻的专题图标：打开专题页
 */
class IconClickListener(private val data: MySubListData,
                        private val adapter: SubscriptionListAdapter,
                        private val holder: SubscriptionListAdapter.TextViewHolder,
                        private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(adapter.context, SubjectDetailActivity::class.java)
        // The topic id and name are read from the item's subscribeTopicNewsVo, which this path
        // assumes is set.
        intent.putExtra(SubjectDetailActivity.KEY_EXTRA_TOPIC_ID, data.subscribeTopicNewsVo.topicId)
        intent.putExtra(SubjectDetailActivity.KEY_EXTRA_SUBJECT_TITLE, data.subscribeTopicNewsVo.topicName)
        adapter.context.startActivity(intent)
    }
}
