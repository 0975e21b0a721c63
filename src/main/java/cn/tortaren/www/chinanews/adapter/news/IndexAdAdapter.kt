/*
 * Binds each News to an adapter_big row holding a single image. The image view's aspect ratio
 * comes from the ratio string passed at construction. Gray mode combined with isIndex adds a
 * desaturating filter, and the picture is chosen from picUrlList. Tapping a row opens
 * NewsDetailActivity with the bound item when its newsHttp is non-empty. The ratio and the filter
 * are lazy, so each is computed once per adapter on the first bind and then reused by all rows.
 */
package cn.tortaren.www.chinanews.adapter.news

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.net.Uri
import android.view.View

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity

import com.alibaba.android.vlayout.LayoutHelper

import kotlinx.android.synthetic.main.adapter_big.view.*

import org.jetbrains.anko.startActivity

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.language.isGray

class IndexAdAdapter(layoutHelper: LayoutHelper, private val ratio: String, mData: List<News>, val isIndex: Boolean = false) :
        AppBaseAdapter<List<News>>(mData, layoutHelper) {

    override fun getItemViewTypeId(position: Int) = R.layout.adapter_big


    override fun onBindData(holder: CriViewHolder, position: Int) {
        val item = mData!![position]

        holder.itemView.mImageView.aspectRatio = mRatio
        if (isGray && isIndex) {
            holder.itemView.mImageView.colorFilter = filter
        }
        // picUrlList must be non-null or the !! throws. With two or more URLs the second one is
        // shown, and with exactly one the first is shown; for example, [a, b, c] shows b.
        if (item.picUrlList!!.isNotEmpty()) {
            if (item.picUrlList!!.size > 1) {
                holder.itemView.mImageView.setImageURI(item.picUrlList!![1])
            } else {
                holder.itemView.mImageView.setImageURI(item.picUrlList!![0])

            }
        } else {
            // An empty list clears the image, so a recycled view does not keep a picture from an
            // earlier row.
            holder.itemView.mImageView.setImageURI(null as Uri?)
        }
        holder.itemView.setOnClickListener {
            if (!item.newsHttp.isNullOrEmpty()) {
                // The captured item is passed rather than a fresh lookup by position, so the
                // detail screen receives the exact News bound to this row.
                holder.itemView.context!!.startActivity<NewsDetailActivity>("newsData" to item)

            }
        }
    }

    // Aspect ratio parsed from "width:height"
    private val mRatio by lazy {
        // Splits the string on ':' and divides the first part by the second; for example, "16:9"
        // gives about 1.78. A string with no colon or with non-numeric parts throws on the first
        // bind.
        ratio.split(":")[0].toFloat() / ratio.split(":")[1].toFloat()
    }

    // Grayscale filter used in gray mode
    private val filter by lazy {
        val matrix = ColorMatrix()
        matrix.setSaturation(0F)
        ColorMatrixColorFilter(matrix)
    }

    /**
     * Nothing needs preparing per holder, because binding does all the work.
     */
    override fun doThingsInViewHolder(itemView: View) {

    }
}
