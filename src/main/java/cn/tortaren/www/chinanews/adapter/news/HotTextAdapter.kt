/*
 * Binds each News in the list to an adapter_hot_text row inside a section laid out by the given
 * vlayout LayoutHelper. The title is shown in red, or in dark gray with a desaturated icon when
 * gray mode and isIndex both hold. Tapping a row opens NewsDetailActivity if that item has a
 * non-empty newsHttp.
 */
package cn.tortaren.www.chinanews.adapter.news

import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity

import com.alibaba.android.vlayout.LayoutHelper

import kotlinx.android.synthetic.main.adapter_hot_text.view.*

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColor

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.language.isGray

class HotTextAdapter(layoutHelper: LayoutHelper, mData: List<News>, val isIndex: Boolean = false) :
        AppBaseAdapter<List<News>>(mData, layoutHelper) {
    /**
     * Every position uses the same layout, so the adapter has a single view type.
     */
    override fun getItemViewTypeId(position: Int) = R.layout.adapter_hot_text

    override fun onBindData(holder: CriViewHolder, position: Int) {

        holder.itemView.titleView.text = mData!![position].newsTitle

        // Both flags must be true, so an adapter built with the default isIndex = false keeps red
        // titles even when isGray is set.
        if (isGray && isIndex) {
            holder.itemView.iconHotText.colorFilter = filter
            holder.itemView.titleView.textColor = Color.parseColor("#333333")
        } else {
            holder.itemView.titleView.textColor = Color.parseColor("#e63232")
        }

        holder.itemView.setOnClickListener {
            // Items whose newsHttp is null or empty still get a listener, but tapping them does
            // nothing.
            if (!mData[position].newsHttp.isNullOrEmpty()) {
                holder.itemView.context.startActivity<NewsDetailActivity>("newsData" to holder.itemView.tag as News)
            }
        }
    }

    // Grayscale filter used in gray mode
    private val filter by lazy {
        val matrix = ColorMatrix()
        // Saturation 0 strips all colour and keeps only brightness, so the icon renders in gray;
        // the lazy delegate builds this once per adapter on the first gray bind.
        matrix.setSaturation(0F)
        ColorMatrixColorFilter(matrix)
    }

    /**
     * No per-holder setup is needed here, since onBindData does all the work.
     */
    override fun doThingsInViewHolder(itemView: View) {

    }
}
