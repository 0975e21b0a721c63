/*
 * Click listener that opens SubjectDetailActivity for the topic of one subscription item, passing
 * the topic id and topic name as intent extras.
 */
package cn.tortaren.www.chinanews.subscribe.comment

import android.content.Intent
import android.view.View
import cn.tortaren.www.chinanews.subscribe.detail.SubjectDetailActivity
import cn.tortaren.www.chinanews.subscribe.model.MySubListData

internal class SubjectCommentActivityInitViewAndEventsInlinedWithLambda1(private val data: MySubListData, private val activity: SubjectCommentActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        // Both extras are read from data at click time, so later changes to the item are picked
        // up.
        val intent = Intent(activity, SubjectDetailActivity::class.java)
        intent.putExtra(SubjectDetailActivity.KEY_EXTRA_TOPIC_ID, data.subscribeTopicNewsVo.topicId)
        intent.putExtra(SubjectDetailActivity.KEY_EXTRA_SUBJECT_TITLE, data.subscribeTopicNewsVo.topicName)
        activity.startActivity(intent)
    }
}
