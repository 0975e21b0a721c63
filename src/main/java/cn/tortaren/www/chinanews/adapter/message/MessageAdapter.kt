/*
 * Binds a list of MessageData to message rows, filling each row's time, content and title from the
 * item at that position.
 */
package cn.tortaren.www.chinanews.adapter.message

import android.view.View
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.MessageData
import cn.tortaren.www.chinanews.util.TimeUtil
import com.alibaba.android.vlayout.LayoutHelper
import kotlinx.android.synthetic.main.adapter_message.view.*
import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder

class MessageAdapter(layoutHelper: LayoutHelper,mData:List<MessageData>) : AppBaseAdapter<List<MessageData>>(mData, layoutHelper) {

    override fun getItemViewTypeId(position: Int): Int {
        return R.layout.adapter_message
    }

    override fun doThingsInViewHolder(itemView: View) {

    }

    override fun onBindData(holder: CriViewHolder, position: Int) {
        // The time text comes from TimeUtil.getTimeFormatText applied to extra1 with the flag
        // true, not from a field named for a time.
        holder.itemView.tv_time.text = TimeUtil.getTimeFormatText(mData!![position].extra1, true)
        holder.itemView.tv_content.text = mData[position].cContent
        holder.itemView.tv_title.text = mData[position].cMailTitle
    }
}
