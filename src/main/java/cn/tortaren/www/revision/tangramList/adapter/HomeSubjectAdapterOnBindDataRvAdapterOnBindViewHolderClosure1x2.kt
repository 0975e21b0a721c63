/*
 * Click handler that opens SubjectDetailActivity for the subject at the captured position, passing
 * its id as the topic id and its name as the title.
 */
package cn.tortaren.www.revision.tangramList.adapter

import android.content.Intent
import android.view.View

import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.subscribe.detail.SubjectDetailActivity

class HomeSubjectAdapterOnBindDataRvAdapterOnBindViewHolderClosure1x2(private val rvAdapter: HomeSubjectAdapterOnBindDataRvAdapterClosure, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val adapter = rvAdapter.adapter
        // Built against the application context but started from mActivity, so the screen opens in
        // that activity's task.
        val intent = Intent(ChinaNewsApp.mInstance, SubjectDetailActivity::class.java)
        intent.run {
            // voList is asserted non-null here, and the position is not range-checked.
            putExtra(SubjectDetailActivity.KEY_EXTRA_TOPIC_ID, adapter.mData.voList!![position].id)
            putExtra(SubjectDetailActivity.KEY_EXTRA_SUBJECT_TITLE, adapter.mData.voList[position].name)
        }
        adapter.mActivity.startActivity(intent)
    }
}
