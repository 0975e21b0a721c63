/*
 * Shows one recommendation row that holds a horizontally scrolling strip of big-image news cards.
 * The outer adapter binds that row and installs a horizontal layout manager and an
 * InterestNewsAdapter built from the News entry's returnEntrie list. The inner adapter shows one
 * card per list element and grays its images through the outer adapter's lazy filter when isGray
 * is set. Tapping a card opens NewsDetailActivity with that News.
 */
package cn.tortaren.www.chinanews.adapter.news

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity

import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper

import kotlinx.android.synthetic.main.adapter_recommend_big_image.view.*
import kotlinx.android.synthetic.main.adapter_recommend_big_image_news.view.*

import org.jetbrains.anko.startActivity

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.language.isGray

/**
 * Binds a single News whose returnEntrie list supplies the cards, so that list must be non-null by
 * the time the row is bound.
 */
class RecommendBigImageAdapter(layoutHelper: LayoutHelper, mData: News)
    : AppBaseAdapter<News>(mData, layoutHelper)
{

    // Desaturating filter applied to images when gray mode is on
    private val filter by lazy {
        val cm = ColorMatrix()
        cm.setSaturation(0f)
        ColorMatrixColorFilter(cm)
    }

    override fun onBindData(holder: CriViewHolder, position: Int) {
        // Runs on every bind, and the new InterestNewsAdapter replaces any previous one, so the
        // nested strip is rebuilt each time the row is bound.
        holder.itemView.recyclerView.layoutManager = LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
        holder.itemView.recyclerView.adapter = InterestNewsAdapter(LinearLayoutHelper(), mData!!.returnEntrie!!)

    }

    override fun getItemViewTypeId(position: Int): Int {
        return R.layout.adapter_recommend_big_image
    }

    override fun doThingsInViewHolder(itemView: View) {

    }

    /**
     * Declared inner so it can reach the outer filter; one ColorMatrixColorFilter instance serves
     * every card.
     */
    inner class InterestNewsAdapter(layoutHelper: LayoutHelper, mData: List<News>)
        : AppBaseAdapter<List<News>>(mData, layoutHelper) {
        override fun onBindData(holder: CriViewHolder, position: Int) {
            if (isGray) {
                holder.itemView.imgView.colorFilter = filter
                holder.itemView.hotTagView.colorFilter = filter
            }

            // Each element needs a non-null picUrlList with at least one URL; only the first URL
            // is shown.
            holder.itemView.imgView.setImageURI(mData!![position].picUrlList!![0])
            holder.itemView.newsTitleView.text = mData!![position].newsTitle
            holder.itemView.setOnClickListener {
                // The whole News element is passed under the key newsData.
                holder.itemView.context.startActivity<NewsDetailActivity>("newsData" to mData!![position])
            }
        }

        override fun getItemViewTypeId(position: Int): Int {
            return R.layout.adapter_recommend_big_image_news
        }

        override fun getItemCount(): Int {
            return mData!!.size
        }

        override fun doThingsInViewHolder(itemView: View) {

        }
    }

}
