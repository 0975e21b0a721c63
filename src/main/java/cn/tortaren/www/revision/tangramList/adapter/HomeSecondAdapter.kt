/*
 * Shows a single item with one HotSelection's background picture and opens its news detail screen
 * when tapped. When the global isGray flag is on and the adapter was created with isIndex true,
 * the picture and the background view are desaturated with a shared grayscale filter. The detail
 * screen receives a News built from the selection's fields, plus an isShowBottom flag set to true.
 */
package cn.tortaren.www.revision.tangramList.adapter

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.support.v4.view.ViewCompat
import android.support.v7.widget.RecyclerView
import android.view.View

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity
import cn.tortaren.www.revision.data.HotSelection

import com.alibaba.android.vlayout.LayoutHelper
import com.facebook.drawee.view.SimpleDraweeView

import kotlinx.android.synthetic.main.item_home_topic.view.*

import org.jetbrains.anko.startActivity

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.language.isGray

class HomeSecondAdapter(layoutHelper: LayoutHelper, mData: HotSelection?, val isIndex: Boolean = false) :
    AppBaseAdapter<HotSelection?>(mData, layoutHelper) {
    val TAG = "HomeTopicAdapter"
    /**
     * Saturation 0 maps every color to gray. The filter is built on first use and then reused for
     * both views.
     */
    private val filter: ColorMatrixColorFilter by lazy {
        val cm = ColorMatrix()
        cm.setSaturation(0F)
        ColorMatrixColorFilter(cm)
    }

    /**
     * Always exactly one row, so onBindData's non-null assertions require mData to be set before
     * binding.
     */
    override fun getItemCount(): Int = 1

    override fun getItemViewTypeId(position: Int): Int =
        R.layout.item_home_topic

    override fun onBindData(holder: CriViewHolder, position: Int) {
        // Gray mode applies only to the adapter created with isIndex true.
        if (isGray && isIndex) {
            holder.itemView.iv_home_topic.colorFilter = filter
            holder.itemView.bgView.colorFilter = filter
        }

        holder.itemView.iv_home_topic.setImageURI(mData!!.backgroundPic)

        // The News is built when the item is tapped, from mData as it is then. newsHttp and
        // newsTitle are asserted non-null and throw if absent.
        holder.itemView.setOnClickListener {
            holder.itemView.context.startActivity<NewsDetailActivity>(
                "newsData" to News(
                    "", "", "", "", "", "", mData!!.menuId, "", "", "", "", "", "", mData!!.newsHttp!!, mData!!.newsId,
                    mData!!.isAutoPraise, "", mData!!.newsTitle!!, "", mData!!.newsType, "", mData!!.newsFrom, mData!!.newsContent, "", "", mData!!.isPraise,
                    mData!!.iscollection, "", "", mData!!.language, "1", "", "", "", mData!!.picUrlList?.toMutableList(), mData!!.event
                ), "isShowBottom" to true
            )
        }

        ViewCompat.setFitsSystemWindows(holder.itemView, true)
    }

    override fun doThingsInViewHolder(itemView: View) {
    }

    inner class MyHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * The view lookup runs on the first access of imageView, not when the holder is
         * constructed.
         */
        val imageView by lazy {
            v.findViewById<View>(R.id.iv_home_topic) as SimpleDraweeView
        }
    }

    interface ItemClickListener {
        fun onItemClick(position: Int, holder: RecyclerView.ViewHolder)
    }
}
