/*
 * Binds points records into the platform's two-line list item. text1 is the description, two
 * spaces and the score after a plus sign; for example, Comment and 2 give "Comment  +2". text2
 * shows createDate.
 */
package cn.tortaren.www.chinanews.adapter.personal.integral

import android.view.View
import android.widget.TextView

import cn.tortaren.www.chinanews.entity.IntegralListData

import com.alibaba.android.vlayout.LayoutHelper

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder

/**
 * 积分明细的一页：每条记录显示说明和积分，以及时间
 */
class IntegralListAdapter(layoutHelper: LayoutHelper, mData: List<IntegralListData>, private val mType: Int) :
        AppBaseAdapter<List<IntegralListData>>(mData, layoutHelper) {

    override fun getItemViewTypeId(position: Int): Int = android.R.layout.simple_list_item_2

    override fun onBindData(holder: CriViewHolder, position: Int) {
        val data = mData!![position]
        holder.itemView.findViewById<TextView>(android.R.id.text1).text = "${data.cIntegrationDescription}  +${data.nIntegrationScore}"
        holder.itemView.findViewById<TextView>(android.R.id.text2).text = data.createDate
    }

    override fun doThingsInViewHolder(itemView: View) {

    }
}
