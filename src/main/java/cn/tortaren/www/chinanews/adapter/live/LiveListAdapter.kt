/*
 * Shows a single news item in the live list and sizes the picture by an aspect ratio parsed once
 * from the constructor's string. The live marker follows liveStatus, and the tag icon is always
 * hidden.
 */
package cn.tortaren.www.chinanews.adapter.live

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.News

import com.alibaba.android.vlayout.LayoutHelper
import com.facebook.drawee.view.SimpleDraweeView

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder

/**
 * 直播列表中的一条直播新闻：按比例显示的图片、标题、时间，直播中的显示直播标记
 * @param aspectRatio 图片的宽高比，如 16:9
 */
class LiveListAdapter(private val aspectRatio: String?, layoutHelper: LayoutHelper, mData: News) :
        AppBaseAdapter<News>(mData, layoutHelper) {

    private val mRatio: Float by lazy {
        // The ratio is width divided by height: "4:3" gives about 1.33. A null or empty string, or
        // one without exactly one colon, falls back to 16/9, about 1.78.
        val ratio = aspectRatio.orEmpty().split(":")
        if (ratio.size == 2) ratio[0].toFloat() / ratio[1].toFloat() else 16f / 9f
    }

    override fun getItemViewTypeId(position: Int): Int = R.layout.item_live_hotlist

    override fun onBindData(holder: CriViewHolder, position: Int) {
        holder.itemView.run {
            val ivImage = findViewById<SimpleDraweeView>(R.id.iv_image)
            ivImage.aspectRatio = mRatio
            // The picture is set only when picNum is not "0" and a URL exists.
            if (mData!!.picNum != "0" && !mData.picUrlList.isNullOrEmpty()) {
                ivImage.setImageURI(mData.picUrlList!![0])
            }
            findViewById<TextView>(R.id.tv_title).text = mData.newsTitle
            findViewById<TextView>(R.id.tv_feature).text = mData.newsTime
            findViewById<ImageView>(R.id.iv_tag).visibility = View.GONE
            findViewById<ImageView>(R.id.iv_live).visibility = if (mData.liveStatus == "1") View.VISIBLE else View.GONE
        }
    }

    override fun doThingsInViewHolder(itemView: View) {

    }
}
