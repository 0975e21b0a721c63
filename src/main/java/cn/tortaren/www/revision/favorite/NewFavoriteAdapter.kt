/*
 * The adapter keeps the caller's list, not a copy, so the caller can add a page's items and then
 * call setIsLoadMoreVisibility to refresh the whole list. Rows are the news items followed, while
 * hasMore is true, by one loading row. The layout id serves as the view type, so
 * onCreateViewHolder inflates it directly and picks the holder from it. Taps and delete taps go to
 * the listeners with the holder's current position and the item now at it.
 */
package cn.tortaren.www.revision.favorite

import android.net.Uri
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
 * 我的收藏列表：每条收藏一项，点击条目打开新闻，点击删除取消收藏；还有下一页时末尾显示加载中
 * @param hasMore 是否还有下一页
 */
class NewFavoriteAdapter(private val mData: MutableList<News>, private var hasMore: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var itemClickListener: ItemClickListener? = null
    private var itemDeleteListener: ItemDeleteListener? = null

    fun setOnItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    fun setOnItemDeleteListener(itemDeleteListener: ItemDeleteListener) {
        this.itemDeleteListener = itemDeleteListener
    }

    /**
     * Shows or hides the loading row after the new page's items were added.
     */
    fun setIsLoadMoreVisibility(hasMore: Boolean) {
        this.hasMore = hasMore
        notifyDataSetChanged()
    }

    /**
     * E.g. with 10 news and hasMore true, positions 0-9 are news and 10 is the loading row; with
     * hasMore false, getItemCount never reaches 10.
     */
    override fun getItemViewType(position: Int): Int =
            if (position == mData.size) R.layout.adapter_loading_chinese else R.layout.d_single_image

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent!!.context).inflate(viewType, parent, false)
        return if (viewType == R.layout.adapter_loading_chinese) LoadMoreHolder(view) else MySingleHolder(view)
    }

    override fun getItemCount(): Int = if (hasMore) mData.size + 1 else mData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        if (holder is MySingleHolder) {
            val data = mData[position]
            holder.mNewsTitle?.text = data.newsTitle
            holder.mNewsTime?.text = data.newsTime
            // A picture shows only when images are not turned off app-wide, picNum is not "0" and
            // a URL exists; otherwise the image is cleared so a recycled row keeps no old picture.
            if (!isNoImg && data.picNum != "0" && !data.picUrlList.isNullOrEmpty()) {
                holder.mNewsImage?.setImageURI(data.picUrlList!![0])
            } else {
                holder.mNewsImage?.setImageURI(null as Uri?)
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
         * Nullable lookups: a missing id leaves the field null and binding skips it through ?.
         */
        val mNewsTitle: TextView? = itemView.findViewById(R.id.news_title)
        val mNewsTime: TextView? = itemView.findViewById(R.id.news_time)
        val mNewsImage: SimpleDraweeView? = itemView.findViewById(R.id.news_image)
        val mDeleteView: TextView? = itemView.findViewById(R.id.delete_view)
    }

    /**
     * The loading row binds nothing; its layout shows as inflated.
     */
    private class LoadMoreHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface ItemClickListener {
        fun onItemClick(position: Int, data: News)
    }

    interface ItemDeleteListener {
        fun onItemDelete(position: Int, data: News)
    }
}
