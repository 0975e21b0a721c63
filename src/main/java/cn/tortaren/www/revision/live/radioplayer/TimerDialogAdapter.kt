/*
 * Binds each TimerData row into the item_timerdialog layout. Each row shows its timer label, and
 * the checked row is coloured with the primary colour and reveals both its own tv_timer and the
 * shared timer TextView passed in at construction. The adapter only reads isCheck and never
 * changes it.
 */
package cn.tortaren.www.revision.live.radioplayer

import android.view.View
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.TimerData

import com.alibaba.android.vlayout.LayoutHelper

import javax.inject.Inject

import kotlinx.android.synthetic.main.item_timerdialog.view.*

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder

class TimerDialogAdapter @Inject constructor(layoutHelper: LayoutHelper, mData: MutableList<TimerData>, var timer: TextView) : AppBaseAdapter<MutableList<TimerData>>(mData, layoutHelper) {


    override fun getItemViewTypeId(position: Int): Int {
        return R.layout.item_timerdialog
    }

    override fun onBindData(holder: CriViewHolder, position: Int) {
        with(holder.itemView) {
            tv_name.text = mData!![position].timer
            // isCheck is force-unwrapped, so a row with a null isCheck throws while binding.
            if (mData!![position].isCheck!!) {
                tv_timer.visibility = View.VISIBLE
                timer.visibility = View.VISIBLE

                tv_name.setTextColor(context.resources.getColor(R.color.colorPrimary))
            } else {
                // Unchecked rows hide only their own tv_timer. The shared timer view is not hidden
                // here, so it stays visible once any checked row has been bound.
                tv_name.setTextColor(context.resources.getColor(R.color.Grey_700))
                tv_timer.visibility = View.GONE
            }
        }

    }

    override fun doThingsInViewHolder(itemView: View) {

    }
}
