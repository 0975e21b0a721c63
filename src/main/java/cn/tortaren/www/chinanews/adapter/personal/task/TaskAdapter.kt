/*
 * Shows a list of TaskData in the platform two-line item, cTaskName on the first line and remark
 * on the second; the layout helper and the list go to AppBaseAdapter.
 */
package cn.tortaren.www.chinanews.adapter.personal.task

import android.view.View
import android.widget.TextView

import cn.tortaren.www.chinanews.entity.TaskData

import com.alibaba.android.vlayout.LayoutHelper

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder

/**
 * 任务列表的一页：每个任务显示名称和说明，条目的tag为任务本身
 */
class TaskAdapter(layoutHelper: LayoutHelper, mData: List<TaskData>, private val mType: Int) :
        AppBaseAdapter<List<TaskData>>(mData, layoutHelper) {

    /**
     * The same layout id is returned for every position, so all rows share one view type.
     */
    override fun getItemViewTypeId(position: Int): Int = android.R.layout.simple_list_item_2

    override fun onBindData(holder: CriViewHolder, position: Int) {
        val data = mData!![position]
        holder.itemView.findViewById<TextView>(android.R.id.text1).text = data.cTaskName
        holder.itemView.findViewById<TextView>(android.R.id.text2).text = data.remark
    }

    override fun doThingsInViewHolder(itemView: View) {

    }
}
