package cn.tortaren.www.revision.live.radioplayer

import android.view.View
import android.widget.TextView

import cn.tortaren.www.chinanews.R

import com.alibaba.android.vlayout.LayoutHelper

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder

/**
 * 节目单日期Adapter: the days above the playbill ("昨天;2019-01-01" shows as "昨天" over the date),
 * the checked day in the primary colour. The item's tag is its date string, which the click
 * listener reads.
 */
class RadioPlaybillTimeAdapter(layoutHelper: LayoutHelper, mData: ArrayList<String>) : AppBaseAdapter<ArrayList<String>>(mData, layoutHelper) {
    private var checkPosition = -1

    fun setCheckPosition(checkPosition: Int) {
        this.checkPosition = checkPosition
        notifyDataSetChanged()
    }

    override fun getItemViewTypeId(position: Int): Int = R.layout.simple_pager_title_layout

    override fun onBindData(holder: CriViewHolder, position: Int) {
        val titleView = holder.itemView.findViewById<TextView>(R.id.title_text)
        titleView.text = mData!![position].replace(";", "\n")
        if (position == checkPosition) {
            titleView.setTextColor(holder.itemView.context.resources.getColor(R.color.colorPrimary))
        } else {
            titleView.setTextColor(holder.itemView.context.resources.getColor(R.color.Grey_700))
        }
    }

    override fun doThingsInViewHolder(itemView: View) {

    }
}
