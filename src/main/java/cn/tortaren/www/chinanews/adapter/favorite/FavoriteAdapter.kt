/*
 * Every row uses the d_single_image layout, and MySingleHolder finds the title, time, image and
 * delete views once per view. Binding fills the text and picks the image. It also installs two
 * handlers that pass the tapped position and entry to the click or delete listener set at that
 * moment.
 */
package cn.tortaren.www.chinanews.adapter.favorite

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.News

import com.facebook.drawee.view.SimpleDraweeView

import www.tortaren.cn.library.language.isNoImg

/**
 * 我的收藏列表：每条收藏一项，点击条目打开新闻，点击删除取消收藏
 * @param hasMore 是否还有下一页
 */
class FavoriteAdapter(private val mData: MutableList<News>, private var hasMore: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var itemClickListener: ItemClickListener? = null
    private var itemDeleteListener: ItemDeleteListener? = null

    fun setOnItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    fun setOnItemDeleteListener(itemDeleteListener: ItemDeleteListener) {
        this.itemDeleteListener = itemDeleteListener
    }

    /**
     * 是否还有下一页
     */
    fun setIsLoadMoreVisibility(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder =
            MySingleHolder(LayoutInflater.from(parent!!.context).inflate(R.layout.d_single_image, parent, false))

    override fun getItemCount(): Int = mData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        if (holder is MySingleHolder) {
            val data = mData[position]
            holder.mNewsTitle?.text = data.newsTitle
            holder.mNewsTime?.text = data.newsTime
            // An image is shown only when the no-image setting is off, picNum is not "0" and the
            // URL list has an entry; the first URL is used.
            if (!isNoImg && data.picNum != "0" && !data.picUrlList.isNullOrEmpty()) {
                holder.mNewsImage?.setImageURI(data.picUrlList!![0])
            } else {
                // The image is cleared because views are recycled; without this a row could keep
                // the picture of the news it showed before. The cast selects the String overload
                // of setImageURI rather than the Uri one.
                holder.mNewsImage?.setImageURI(null as String?)
            }
            holder.itemView.setOnClickListener {
                itemClickListener?.onItemClick(holder.adapterPosition, mData[holder.adapterPosition])
            }
            holder.mDeleteView?.setOnClickListener {
                itemDeleteListener?.onItemDelete(holder.adapterPosition, mData[holder.adapterPosition])
            }
        }
    }

    private class MySingleHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * These are nullable because the lookup returns null for an id missing from the layout;
         * the ?. calls then skip that view.
         */
        val mNewsTitle: TextView? = itemView.findViewById(R.id.news_title)
        val mNewsTime: TextView? = itemView.findViewById(R.id.news_time)
        val mNewsImage: SimpleDraweeView? = itemView.findViewById(R.id.news_image)
        val mDeleteView: TextView? = itemView.findViewById(R.id.delete_view)
    }

    interface ItemClickListener {
        fun onItemClick(position: Int, data: News)
    }

    interface ItemDeleteListener {
        fun onItemDelete(position: Int, data: News)
    }
}
