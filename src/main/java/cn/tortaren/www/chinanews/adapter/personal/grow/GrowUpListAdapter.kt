/*
 * Binds growth records into the platform's two-line list item. text1 joins the description and the
 * score with two spaces and a plus sign; for example, description Sign in and score 5 give "Sign
 * in  +5". text2 shows creatTime.
 */
package cn.tortaren.www.chinanews.adapter.personal.grow

import android.view.View
import android.widget.TextView

import cn.tortaren.www.chinanews.entity.GrowUp

import com.alibaba.android.vlayout.LayoutHelper

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder

/**
 * 成长值明细的一页：每条记录显示说明和分值，以及时间
 */
class GrowUpListAdapter(layoutHelper: LayoutHelper, mData: List<GrowUp>, private val mType: Int) :
        AppBaseAdapter<List<GrowUp>>(mData, layoutHelper) {

    override fun getItemViewTypeId(position: Int): Int = android.R.layout.simple_list_item_2

    override fun onBindData(holder: CriViewHolder, position: Int) {
        val data = mData!![position]
        holder.itemView.findViewById<TextView>(android.R.id.text1).text = "${data.cScaleDescription}  +${data.nScaleScore}"
        holder.itemView.findViewById<TextView>(android.R.id.text2).text = data.creatTime
    }

    override fun doThingsInViewHolder(itemView: View) {

    }
}
