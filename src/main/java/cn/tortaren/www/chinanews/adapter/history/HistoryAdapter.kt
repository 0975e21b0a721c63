/*
 * Mixes two row kinds in one list. Entries whose status is "-1" become plain padded TextViews
 * showing yearAndMonth; all others use the d_single_image layout with the click time.
 * getItemViewType picks the kind from the data, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder fills it according to the holder's class. A tap on delete first records the
 * entry's id in checkDataId and then calls the listener, so the listener can read the id through
 * getCheckDataId.
 */
package cn.tortaren.www.chinanews.adapter.history

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.News

import com.facebook.drawee.view.SimpleDraweeView

import org.jetbrains.anko.dip

import www.tortaren.cn.library.language.isNoImg

/**
 * 浏览历史列表：status为-1的是年月分组的标题，其余每条新闻一项，点击条目打开新闻，点击删除删掉这条历史
 * @param hasMore 是否还有下一页
 */
class HistoryAdapter(private val mData: MutableList<News>, private var hasMore: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These are the view type ids that getItemViewType returns and onCreateViewHolder compares.
     */
    private val typeTitle = 0
    private val typeNews = 1

    private var itemClickListener: ItemClickListener? = null

    /** 要删除的浏览历史的id */
    private val checkDataId = ArrayList<String>()
    private var itemDeleteListener: ItemDeleteListener? = null

    fun setOnItemClickListener(itemClickListener: ItemClickListener) {
        this.itemClickListener = itemClickListener
    }

    fun setOnItemDeleteListener(itemDeleteListener: ItemDeleteListener) {
        this.itemDeleteListener = itemDeleteListener
    }

    /**
     * 要删除的浏览历史的id
     */
    fun getCheckDataId(): ArrayList<String> = checkDataId

    /**
     * This is a string comparison: only the exact text "-1" marks a header, so a null status gives
     * a news row.
     */
    override fun getItemViewType(position: Int): Int = if (mData[position].status == "-1") typeTitle else typeNews

    /**
     * 是否还有下一页
     */
    fun setIsLoadMoreVisibility(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val context = parent!!.context
        return if (viewType == typeTitle) {
            TitleHolder(TextView(context).apply {
                val padding = context.dip(10)
                setPadding(padding, padding, padding, padding)
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })
        } else {
            NewsHolder(LayoutInflater.from(context).inflate(R.layout.d_single_image, parent, false))
        }
    }

    override fun getItemCount(): Int = mData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        val data = mData[position]
        if (holder is TitleHolder) {
            (holder.itemView as TextView).text = data.yearAndMonth
        } else if (holder is NewsHolder) {
            holder.mNewsTitle?.text = data.newsTitle
            holder.mNewsTime?.text = data.clickTime
            // Same image rule as the favorites list: an image is shown only when images are
            // enabled, picNum is not "0" and a URL exists. Otherwise the recycled view is cleared.
            if (!isNoImg && data.picNum != "0" && !data.picUrlList.isNullOrEmpty()) {
                holder.mNewsImage?.setImageURI(data.picUrlList!![0])
            } else {
                holder.mNewsImage?.setImageURI(null as String?)
            }
            holder.itemView.setOnClickListener {
                itemClickListener?.onItemClick(holder.adapterPosition, mData[holder.adapterPosition])
            }
            holder.mDeleteView?.setOnClickListener {
                // The list is cleared first, so it holds at most the id of the last tapped entry.
                // For example, tapping an entry with id "42" leaves ["42"], and tapping one with a
                // null id leaves the list empty before the listener runs.
                checkDataId.clear()
                mData[holder.adapterPosition].id?.let { checkDataId.add(it) }
                itemDeleteListener?.onItemDelete(holder.adapterPosition, mData[holder.adapterPosition])
            }
        }
    }

    /**
     * Header rows need no stored references, since the TextView is the item view itself.
     */
    private class TitleHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private class NewsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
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

        /**
         * 选中删除的条数变化时回调
         */
        fun onItemCheckDelete(count: Int)
    }
}
