/*
 * Binds each News of a fixed list, given at construction, to an item_home_news row. NewsViewHolder
 * finds the row's views once, and onBindViewHolder fills them on every bind. The eye icon and fan
 * count are always hidden, and the picture shows only the first URL of picUrlList. A tap passes
 * the News itself as newsData to NewsDetailActivity.
 */
package cn.tortaren.www.revision.newsearch

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity

import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView

import org.jetbrains.anko.startActivity

/**
 * The recommended news shown on the search page before a search: one row per news with its
 * picture, title and source/time; a tap opens the news.
 */
class NewSearchNewsAdapter(private val context: Context, private val mData: List<News>) : RecyclerView.Adapter<NewSearchNewsAdapter.NewsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): NewsViewHolder =
            NewsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_news, parent, false))

    override fun getItemCount(): Int = mData.size

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        val news = mData[position]
        holder.eve.visibility = View.GONE
        holder.mTextFans.visibility = View.GONE
        holder.mIcon.hierarchy.roundingParams = RoundingParams().setCornersRadius(20f)
        // Both branches set visibility, since a recycled row may carry the other state from its
        // previous news.
        if (news.picUrlList.isNullOrEmpty()) {
            holder.mIconLayout.visibility = View.GONE
        } else {
            holder.mIconLayout.visibility = View.VISIBLE
            holder.mIcon.setImageURI(news.picUrlList!![0])
        }
        holder.mTextName.text = news.newsTitle
        // A missing source or time becomes an empty string, so a news with neither shows a single
        // space.
        holder.mTextFrom.text = "${news.newsFrom ?: ""} ${news.newsTime ?: ""}"
        holder.itemView.setOnClickListener {
            // The listener captures this bind's news, so a recycled row opens the news it shows
            // now.
            context.startActivity<NewsDetailActivity>("newsData" to news)
        }
    }

    class NewsViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val mIcon: SimpleDraweeView = item.findViewById(R.id.sd_icon)
        val mIconLayout: FrameLayout = item.findViewById(R.id.mIconLayout)
        val mTextName: TextView = item.findViewById(R.id.mTextName)
        val mTextFans: TextView = item.findViewById(R.id.mTextFans)
        val mTextFrom: TextView = item.findViewById(R.id.mTextFrom)
        val eve: ImageView = item.findViewById(R.id.sv_item_media_type_five_news_2)
    }
}
