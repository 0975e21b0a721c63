/*
 * setMData swaps the list that getItemCount and onBindViewHolder read, but it calls no notify
 * method, so a caller must refresh the view after it. Each row is a SearchNewsViewHolder, which
 * NewSearch10ListAdapter also uses. Its bind fills the row from a SearchNews and, on a tap, builds
 * a News from it for NewsDetailActivity.
 */
package cn.tortaren.www.revision.newsearch

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.entity.SearchNews
import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity

import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView

import java.text.SimpleDateFormat
import java.util.Date

import org.jetbrains.anko.startActivity

/**
 * The news found by a search (the "资讯" tab of the search results): one row per news with its
 * picture, title and source/date; a tap opens the news.
 */
class NewSearchNewsListAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so the list shows no rows before setMData.
     */
    private var mData: List<SearchNews> = ArrayList()

    fun setMData(mData: List<SearchNews>) {
        this.mData = mData
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder =
            SearchNewsViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_news, parent, false))

    override fun getItemCount(): Int = mData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        (holder as SearchNewsViewHolder).bind(mData[position])
    }
}

/**
 * A news row of the search results (item_home_news).
 */
internal class SearchNewsViewHolder(item: View) : RecyclerView.ViewHolder(item) {
    private val mIcon: SimpleDraweeView = item.findViewById(R.id.sd_icon)
    private val mIconLayout: FrameLayout = item.findViewById(R.id.mIconLayout)
    private val mTextName: TextView = item.findViewById(R.id.mTextName)
    private val mTextFans: TextView = item.findViewById(R.id.mTextFans)
    private val mTextFrom: TextView = item.findViewById(R.id.mTextFrom)
    private val eve: ImageView = item.findViewById(R.id.sv_item_media_type_five_news_2)

    fun bind(data: SearchNews) {
        eve.visibility = View.GONE
        mTextFans.visibility = View.GONE
        mIcon.hierarchy.roundingParams = RoundingParams().setCornersRadius(20f)
        // Both branches set visibility, since a recycled row may keep the state of its previous
        // search result.
        if (data.picUrl.isNullOrEmpty()) {
            mIconLayout.visibility = View.GONE
        } else {
            mIconLayout.visibility = View.VISIBLE
            mIcon.setImageURI(data.picUrl)
        }
        // The title is parsed as HTML, so markup in it is rendered rather than shown as text; a
        // null title gives an empty line.
        mTextName.text = Html.fromHtml(data.title ?: "")
        // publishTime is read as epoch milliseconds and formatted as yyyy-MM-dd in the default
        // locale and time zone. A non-numeric value throws here; without publishTime only the
        // source shows.
        mTextFrom.text = if (data.publishTime.isNullOrEmpty()) data.newsFrom ?: "" else
            "${data.newsFrom ?: ""} ${SimpleDateFormat("yyyy-MM-dd").format(Date(data.publishTime!!.toLong()))}"
        itemView.setOnClickListener {
            // The detail page takes a News, so the row copies the search result's fields into one.
            // The title comes from titleName, not from the title shown in the row. menuId and
            // content are fixed to empty, and language to zh.
            val news = News()
            news.newsId = data.articleId
            news.newsHttp = data.url
            // An empty or missing picUrl gives an empty picture list rather than a list holding an
            // empty string.
            news.picUrlList = if (data.picUrl.isNullOrEmpty()) arrayListOf() else arrayListOf(data.picUrl!!)
            news.newsTitle = data.titleName
            news.newsContent = ""
            news.isAudioResource = data.isAudioResource
            news.isImageResource = data.isImageResource
            news.isVideoResource = data.isVideoResource
            news.menuId = ""
            news.language = "zh"
            itemView.context.startActivity<NewsDetailActivity>("newsData" to news)
        }
    }
}
