package cn.tortaren.www.revision.newsearch

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.SearchNews

import org.jetbrains.anko.startActivity

/**
 * The first news found by a search (the "综合" tab): at most 10 rows; a full page of 10 (the size
 * the screen asks for) adds a "more" row that opens all results for the search word in
 * SearchDetailListActivity. With showAll every row is shown.
 */
class NewSearch10ListAdapter(private val context: Context, private val showAll: Boolean, private val isDetail: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mData: List<SearchNews> = ArrayList()
    private var searchWork = ""

    fun setMData(mData: List<SearchNews>) {
        this.mData = mData
    }

    fun setSearchWork(searchWork: String) {
        this.searchWork = searchWork
    }

    private fun hasMore() = !showAll && mData.size >= 10

    override fun getItemViewType(position: Int): Int =
            if (hasMore() && position == 10) R.layout.item_list_more else R.layout.item_home_news

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(viewType, parent, false)
        return if (viewType == R.layout.item_list_more) LoadMoreViewHolder(view) else SearchNewsViewHolder(view)
    }

    override fun getItemCount(): Int = if (hasMore()) 11 else mData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        if (holder is LoadMoreViewHolder) {
            holder.itemView.findViewById<TextView>(R.id.item_more_text).setOnClickListener {
                context.startActivity<SearchDetailListActivity>("newsData" to ArrayList(mData), "searchWork" to searchWork)
            }
        } else {
            (holder as SearchNewsViewHolder).bind(mData[position])
        }
    }

    private class LoadMoreViewHolder(item: View) : RecyclerView.ViewHolder(item)
}
