/*
 * Binds one played Lives entry to an item_radio_history row: cover image, name, and beginTime
 * formatted as "yyyy-MM-dd HH:mm". The presenter creates one such adapter for each history entry,
 * each with a single-column LinearLayoutHelper.
 */
package cn.tortaren.www.revision.live.history

import android.view.View
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.Lives
import cn.tortaren.www.revision.base.TimeUtils

import com.alibaba.android.vlayout.LayoutHelper
import com.facebook.drawee.view.SimpleDraweeView

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder

/**
 * @ClassName RadioHistoryAdapter
 */
class RadioHistoryAdapter(layoutHelper: LayoutHelper, mData: Lives) : AppBaseAdapter<Lives>(mData, layoutHelper) {
    override fun onBindData(holder: CriViewHolder, position: Int) {
        holder.itemView.findViewById<SimpleDraweeView>(R.id.news_image).setImageURI(mData!!.cCoverUrl)
        holder.itemView.findViewById<TextView>(R.id.news_title).text = mData.cName
        // beginTime must be non-null and convertible with toLong, or binding throws.
        holder.itemView.findViewById<TextView>(R.id.news_time).text = TimeUtils.getNormalYMDTime(mData!!.beginTime!!.toLong(), "yyyy-MM-dd HH:mm")
    }

    override fun getItemViewTypeId(position: Int): Int = R.layout.item_radio_history

    /**
     * No per-holder setup is needed, because onBindData looks up every view on each bind.
     */
    override fun doThingsInViewHolder(itemView: View) {

    }

}
