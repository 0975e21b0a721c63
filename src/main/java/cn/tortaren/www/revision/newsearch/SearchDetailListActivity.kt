/*
 * Shows a list of search results handed over through the intent and fetches more pages of the same
 * search as the user scrolls. onCreate connects the RecyclerView to NewsListAdapter, which reads
 * straight from the shared newsData list. OnScrollListener calls loadPage, which advances
 * currentPage, asks for ten more results for searchWork, appends them to newsData and refreshes
 * the adapter. Tapping a row turns that result into a News object and opens NewsDetailActivity
 * with it.
 */
package cn.tortaren.www.revision.newsearch

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.SearchParameter
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.entity.SearchNews
import cn.tortaren.www.chinanews.listener.LoadPageListener
import cn.tortaren.www.chinanews.listener.OnScrollListener
import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity
import cn.tortaren.www.chinanews.util.ThemeUtil

import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.android.synthetic.main.activity_search_detail_list.*

import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.mAppLanguage
import www.crionline.cn.library.mvp.ui.activity.CriUiActivity

class SearchDetailListActivity : CriUiActivity(), LoadPageListener {
    override fun designUiWithXml() = R.layout.activity_search_detail_list
    override fun useUiModel() = false
    /**
     * A dark status bar is used only when ThemeUtil.isOpenTheme() is false and the app language is
     * "zh".
     */
    override fun darkStateBarEnable() = !ThemeUtil.isOpenTheme() && mAppLanguage == "zh"
    /**
     * Starts at 0 and is incremented before every request, so the first loadPage call asks for
     * page 1.
     */
    var currentPage = 0
    /**
     * Read once, on first access. The cast needs the "newsData" extra to be an ArrayList of
     * SearchNews. Later pages are appended to this same list, so adapter positions always index
     * into it.
     */
    val newsData by lazy {
        intent.getSerializableExtra("newsData") as ArrayList<SearchNews>
    }
    val searchWork by lazy {
        intent.getStringExtra("searchWork")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ThemeUtil.changeToolBarColor(this, appBarView, toolBar, null)

        toolBar.setNavigationOnClickListener { onBackPressed() }

        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = NewsListAdapter()
        rv.addOnScrollListener(OnScrollListener(this))
    }

    /**
     * The page number sent comes from currentPage, not from mPage. Each request asks for "10"
     * results.
     */
    override fun loadPage(mPage: String) {
        // 上拉加载
        currentPage ++
        BaseApp.instance.retrofit.create(ChinaNewsService::class.java).searchNewsList(SearchParameter(searchWork, "10", currentPage.toString()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ newses ->
                    newsData.addAll(newses.voList!!)
                    // The whole list is redrawn after each append, not just the new range.
                    rv.adapter.notifyDataSetChanged()
                }, {
                    currentPage --
                }, {

                })
    }

    inner class NewsListAdapter : RecyclerView.Adapter<NewsListAdapter.TypeViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int) = TypeViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.item_home_news, parent, false))

        override fun getItemCount() = newsData.size

        /**
         * Both visibility branches are set on every bind because holders are recycled. A frame
         * hidden for a row without a picture must be shown again when the holder is reused.
         */
        override fun onBindViewHolder(holder: TypeViewHolder, position: Int) {
            holder.eve.visibility = View.GONE
            holder.mTextFans.visibility = View.GONE
            //圆角（四个角）
            val params = RoundingParams()
            holder.mIcon.hierarchy.roundingParams = params.setCornersRadius(20f)
            if (newsData[position].picUrl!!.isEmpty()) {
                //没有图片隐藏占位框
                holder.mIconLayout.visibility = View.GONE
            } else {
                holder.mIconLayout.visibility = View.VISIBLE
                holder.mIcon.setImageURI(newsData[position].picUrl)
            }
            holder.mTextName.text = Html.fromHtml(newsData[position].title)
            // publishTime is parsed as epoch milliseconds and formatted in the device's default
            // time zone. A missing value fails at the !! assertion.
            holder.mTextFrom.text = "${newsData[position].newsFrom ?: ""} ${SimpleDateFormat("yyyy-MM-dd").format(Date(newsData[position].publishTime!!.toLong()))}"
            // The listener captures the position at bind time and reads newsData[position] when
            // the row is tapped.
            holder.itemView.setOnClickListener {
                val news = News()
                news.newsId = newsData[position].articleId
                news.newsHttp = newsData[position].url
                val list = newsData[position].picUrl
                // A null or empty picUrl gives an empty list; any other value gives a one-element
                // list.
                news.picUrlList = if (list.isNullOrEmpty()) arrayListOf() else arrayListOf<String>(newsData[position].picUrl!!)
                news.newsTitle = newsData[position].titleName
                news.newsContent = ""
                news.isAudioResource = newsData[position].isAudioResource
                news.isImageResource = newsData[position].isImageResource
                news.isVideoResource = newsData[position].isVideoResource
                news.menuId = ""
                news.language = "zh"
                holder.itemView.context.startActivity<NewsDetailActivity>("newsData" to news)
            }
        }

        /**
         * Looks up each child view once, when the holder is created, so binding only sets values.
         */
        inner class TypeViewHolder(item: View) : RecyclerView.ViewHolder(item) {
            var mIcon: SimpleDraweeView = item.find(R.id.sd_icon)
            var mIconLayout: FrameLayout = item.find(R.id.mIconLayout)
            var mTextName: TextView = item.find(R.id.mTextName)
            var mTextFans: TextView = item.find(R.id.mTextFans)
            var mTextFrom: TextView = item.find(R.id.mTextFrom)
            var eve: ImageView = item.find(R.id.sv_item_media_type_five_news_2)

        }
    }
}
