/*
 * Binds a list of News to rows holding one large image. Every image is given the same aspect
 * ratio, which is parsed from the constructor's ratio string.
 */
package cn.tortaren.www.chinanews.adapter.news

import android.net.Uri
import android.view.View
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.News
import com.alibaba.android.vlayout.LayoutHelper
import kotlinx.android.synthetic.main.adapter_big.view.*
import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder

class AdAdapter(layoutHelper: LayoutHelper,private val ratio:String,mData:List<News>) : AppBaseAdapter<List<News>>(mData, layoutHelper) {

    // ratio is given as "width:height"
    private val mRatio: Float by lazy {
        // With "16:9" this gives 16f / 9f ≈ 1.78. The value is computed lazily, so the string is
        // parsed on the first bind and reused after that.
        val split1 = ratio.split(":")[0]
        val split2 = ratio.split(":")[1]
        split1.toFloat() / split2.toFloat()
    }

    override fun getItemViewTypeId(position: Int): Int {
        return R.layout.adapter_big
    }

    override fun doThingsInViewHolder(itemView: View) {
    }

    override fun onBindData(holder: CriViewHolder, position: Int) {
        val news = mData!![position]
        holder.itemView.mImageView.aspectRatio = mRatio
        // picNum is compared as text, so only the exact string "0" clears the image.
        if (!news.picNum.equals("0")) {
            holder.itemView.mImageView.setImageURI(news.picUrlList!![0])
        } else {
            holder.itemView.mImageView.setImageURI(null as Uri?)
        }
        // Storing the bound News on the row view lets code that holds the view read back its item.
        holder.itemView.tag = news
    }
}
