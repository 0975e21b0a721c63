/*
 * Binds one string to the tv_tag view of item_newlivesingle in a vlayout section. The same mData
 * is written on every bind, whatever the position.
 */
package cn.tortaren.www.revision.live.hot

import android.view.View
import android.widget.TextView

import cn.tortaren.www.chinanews.R

import com.alibaba.android.vlayout.LayoutHelper

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder

class NewLiveSingleAdapter(
    layoutHelper: LayoutHelper,
    mData: String
) : AppBaseAdapter<String>(mData, layoutHelper) {

    override fun getItemViewTypeId(position: Int): Int = R.layout.item_newlivesingle

    /**
     * No per-holder setup is needed; onBindData does all the work.
     */
    override fun doThingsInViewHolder(itemView: View) {

    }

    override fun onBindData(holder: CriViewHolder, position: Int) {
        holder.itemView.findViewById<TextView>(R.id.tv_tag).text = mData
    }

}
