/*
 * Binds each timer option. The checked option gets the primary text colour and a visible tv_timer;
 * the others get grey text and a hidden tv_timer.
 */
package cn.tortaren.www.chinanews.adapter.live.program

import android.view.View

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.TimerData

import com.alibaba.android.vlayout.LayoutHelper

import kotlinx.android.synthetic.main.item_timerdialog.view.*

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder

/**
 * 定时关闭弹窗的时长列表，选中的一项高亮并显示倒计时
 */
class TimerListAdapter(layoutHelper: LayoutHelper, mData: MutableList<TimerData>) : AppBaseAdapter<MutableList<TimerData>>(mData, layoutHelper) {

    override fun getItemViewTypeId(position: Int): Int = R.layout.item_timerdialog

    override fun onBindData(holder: CriViewHolder, position: Int) {
        with(holder.itemView) {
            tv_name.text = mData!![position].timer
            // isCheck must be set on every entry. Both branches set the colour and the visibility,
            // so a recycled row never keeps the look of another option.
            if (mData[position].isCheck!!) {
                tv_timer.visibility = View.VISIBLE
                tv_name.setTextColor(context.resources.getColor(R.color.colorPrimary))
            } else {
                tv_name.setTextColor(context.resources.getColor(R.color.Grey_700))
                tv_timer.visibility = View.GONE
            }
        }
    }

    override fun doThingsInViewHolder(itemView: View) {

    }
}
