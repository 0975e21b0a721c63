/*
 * Binds one News item into the adapter_learn row. The row's image takes a width-to-height ratio
 * parsed from an "a:b" string. The background picture shows only when picNum is not "0". Face,
 * title and host come from the news and its event. A status tag is coloured by comparing the
 * event's begin and end times with the current clock.
 */
package cn.tortaren.www.chinanews.adapter.news

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.News

import com.alibaba.android.vlayout.LayoutHelper

import kotlinx.android.synthetic.main.adapter_learn.view.*

import org.jetbrains.anko.backgroundResource

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder

class LearnAdapter(private val aspectRatio: String, layoutHelper: LayoutHelper, mData: News) : AppBaseAdapter<News>(mData, layoutHelper) {

    /**
     * 图像比例
     */
    private val mRatio by lazy { aspectRatio.split(":")[0].toFloat() / aspectRatio.split(":")[1].toFloat() }

    override fun getItemViewTypeId(position: Int): Int {
        // Every position returns the same layout id, so all rows share one view type.
        return R.layout.adapter_learn
    }

    override fun onBindData(holder: CriViewHolder, position: Int) {
        holder.itemView.iv_image.aspectRatio = mRatio
        if (mData!!.picNum != "0") {
            holder.itemView.iv_image.setImageURI(mData.event!!.backgroundPic)
            holder.itemView.iv_image.visibility = VISIBLE
        }

        holder.itemView.iv_face.setImageURI(mData.event!!.headPic)
        holder.itemView.tv_title.text = mData.newsTitle
        holder.itemView.tv_host.text = mData.event!!.name

        // Any exception while reading the event times is caught here, and the tag is hidden
        // instead of shown.
        try {
            holder.itemView.tv_tag.visibility = VISIBLE
            // Times are compared as epoch milliseconds. A begin before now and an end after now
            // gives "进行中". If either time equals the current millisecond, no branch matches and
            // the tag keeps its earlier text.
            if ((mData.event!!.beginTime.toLong() < System.currentTimeMillis()) and
                    (mData.event!!.endTime.toLong() > System.currentTimeMillis())) {
                holder.itemView.tv_tag.text = "进行中"
                holder.itemView.tv_tag.backgroundResource = R.drawable.ing_bg
            } else if (mData.event!!.beginTime.toLong() > System.currentTimeMillis()) {
                holder.itemView.tv_tag.text = "未开始"
                holder.itemView.tv_tag.backgroundResource = R.drawable.nobegin_bg
            } else if (mData.event!!.endTime.toLong() < System.currentTimeMillis()) {
                holder.itemView.tv_tag.text = "已结束"
                holder.itemView.tv_tag.backgroundResource = R.drawable.ed_bg
            }
        } catch (e: Exception) {
            e.printStackTrace()
            holder.itemView.tv_tag.visibility = GONE
        }

    }

    /**
     * No per-holder setup is done, so all binding happens in onBindData.
     */
    override fun doThingsInViewHolder(itemView: View) {

    }
}
