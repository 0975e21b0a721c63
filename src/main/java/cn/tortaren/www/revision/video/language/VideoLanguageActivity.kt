/*
 * Shows the videos for one language passed in through the intent, loading them from the video-list
 * service and rendering them through a vlayout DelegateAdapter. onCreate styles the toolbar and
 * header from the theme and app language, wires pull-to-refresh, sets up the RecyclerView and then
 * sends the first request. Refreshes go through the same request method. Responses are handled on
 * the main thread: they switch the state image and replace the shared adapter list's content with
 * a new MyAdapter. Tapping a row opens the news detail screen for that video.
 */
package cn.tortaren.www.revision.video.language

import android.graphics.Color
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.VideoListParameter
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.entity.VideoListInfoData
import cn.tortaren.www.chinanews.entity.VideoListModel
import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity
import cn.tortaren.www.chinanews.util.ThemeUtil
import cn.tortaren.www.revision.data.NewLanguage

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.facebook.drawee.view.SimpleDraweeView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.LinkedList
import java.util.Locale

import org.jetbrains.anko.startActivityForResult

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.mAppLanguage
import www.crionline.cn.library.mvp.ui.activity.CriUiActivity
import www.tortaren.cn.library.util.validateNetWorkState

class VideoLanguageActivity : CriUiActivity() {

    /**
     * Shared view pool; initRecyclerView caps its recycled views of type 0 at ten.
     */
    private val mRecycledViewPool by lazy { RecyclerView.RecycledViewPool() }
    private val mLayoutManager by lazy { VirtualLayoutManager(this) }
    val mAdapter: DelegateAdapter by lazy { DelegateAdapter(mLayoutManager, true) }
    /**
     * Each successful response replaces the content with one MyAdapter, and the whole list is handed to
     * mAdapter again each time.
     */
    val mAdapterList: LinkedList<DelegateAdapter.Adapter<*>> by lazy { LinkedList<DelegateAdapter.Adapter<*>>() }

    /**
     * Read on first use; the cast throws if the "languageData" extra is missing or is not a
     * NewLanguage.
     */
    private val languageData by lazy { intent.getSerializableExtra("languageData") as NewLanguage }

    private var mDisposable: Disposable? = null

    override fun darkStateBarEnable(): Boolean {
        // A dark status bar is used only when the custom theme is off and the app language is
        // exactly "zh".
        return !ThemeUtil.isOpenTheme() && mAppLanguage == "zh"
    }

    override fun designUiWithXml(): Int {
        return R.layout.activity_video_language
    }

    override fun useUiModel(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtil.changeToolBarColor(this, findViewById<AppBarLayout>(R.id.appBarView), findViewById<Toolbar>(R.id.toolBar), null)
        findViewById<Toolbar>(R.id.toolBar).title = ""
        setSupportActionBar(findViewById(R.id.toolBar))
        findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener {
            onBackPressed()
        }
        if (!validateNetWorkState(this))
            findViewById<SimpleDraweeView>(R.id.stateView).setActualImageResource(R.mipmap.no_wifi)

        // initRecyclerView later replaces this manager with the VirtualLayoutManager.
        findViewById<RecyclerView>(R.id.recycleView).layoutManager = LinearLayoutManager(this)
        // The language is lowercased first, so "ZH" also matches. Only Chinese with the theme off
        // gets black and grey titles; every other case gets white.
        when (mAppLanguage.toLowerCase(Locale.CHINA)) {
            "zh" -> {
                if (!ThemeUtil.isOpenTheme()) {
                    findViewById<TextView>(R.id.title01).setTextColor(Color.BLACK)
                    findViewById<TextView>(R.id.title02).setTextColor(Color.parseColor("#999999"))

                } else {
                    findViewById<TextView>(R.id.title01).setTextColor(Color.WHITE)
                    findViewById<TextView>(R.id.title02).setTextColor(Color.WHITE)
                }
            }
            else -> {
                findViewById<TextView>(R.id.title01).setTextColor(Color.WHITE)
                findViewById<TextView>(R.id.title02).setTextColor(Color.WHITE)}
        }
        findViewById<TextView>(R.id.title01).text = languageData.language
        findViewById<TextView>(R.id.title02).text = languageData.chineseName

        // Pull-to-refresh re-runs the same request used on first load.
        findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshView).setOnRefreshListener {
            getVideoListRequest()
        }
        initRecyclerView()
        getVideoListRequest()
    }

    override fun onDestroy() {
        mDisposable?.dispose()
        super.onDestroy()
    }

    private fun initRecyclerView() {
        //设置固定大小
        findViewById<RecyclerView>(R.id.recycleView).setHasFixedSize(true)
        //创建并设置Adapter
        findViewById<RecyclerView>(R.id.recycleView).setRecycledViewPool(mRecycledViewPool)
        // Pool limit for view type 0 only; other view types keep the pool's default limit.
        mRecycledViewPool.setMaxRecycledViews(0, 10)
        findViewById<RecyclerView>(R.id.recycleView).layoutManager = mLayoutManager
        findViewById<RecyclerView>(R.id.recycleView).adapter = mAdapter
        findViewById<SimpleDraweeView>(R.id.stateView).setActualImageResource(R.drawable.tab_news)
    }

    /**
     * Creates the Retrofit service on each call and sends the language id in lowercase, so an id
     * of "EN" is sent as "en". The !! throws if the id is null. The network call runs on the io
     * scheduler and results are delivered on the main thread.
     */
    private fun getVideoListRequest() {
        mDisposable?.dispose()
        mDisposable = BaseApp.getInstance().retrofit.create(ChinaNewsService::class.java).videoList(VideoListParameter().apply {
            c_language_id = languageData.id!!.toLowerCase()
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ t: VideoListModel ->
                    if (t.voList!!.isEmpty()) {
                        // An empty list shows the no-content image; a non-empty list hides the
                        // state view.
                        findViewById<SimpleDraweeView>(R.id.stateView).visibility = View.VISIBLE
                        findViewById<SimpleDraweeView>(R.id.stateView).setActualImageResource(R.mipmap.video_no_content)
                    } else {
                        findViewById<SimpleDraweeView>(R.id.stateView).visibility = View.GONE
                    }
                    // The adapter is added even when the list is empty, so the DelegateAdapter is
                    // always refreshed after a successful response.
                    mAdapterList.clear()
                    mAdapterList.add(MyAdapter(t.voList!!))
                    mAdapter.setAdapters(mAdapterList)
                    mAdapter.notifyDataSetChanged()
                    findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshView).isRefreshing = false

                }, { _: Throwable? ->
                    findViewById<SimpleDraweeView>(R.id.stateView).visibility = View.VISIBLE
                    // Any request failure shows the same no-content image as an empty result.
                    findViewById<SimpleDraweeView>(R.id.stateView).setActualImageResource(R.mipmap.video_no_content)
                    findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshView).isRefreshing = false

                }, {})
    }


    /**
     * Binds each VideoListInfoData to one item_video_list row, using a linear layout helper.
     */
    inner class MyAdapter(val data: List<VideoListInfoData>) : AppBaseAdapter<List<VideoListInfoData>>(data, LinearLayoutHelper()) {
        override fun doThingsInViewHolder(itemView: View) {

        }

        override fun getItemViewTypeId(position: Int): Int {
            // Every position returns the same layout id, so all rows share one view type.
            return R.layout.item_video_list
        }

        override fun onBindData(holder: CriViewHolder, position: Int) {
            holder.itemView.findViewById<TextView>(R.id.titleView).text = data[position].title
            holder.itemView!!.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Starts NewsDetailActivity with request code 1 and a "newsData" extra. The
                    // News object gets the item's url, id and title, while createTime is always
                    // empty and createTime1 is always "zh".
                    startActivityForResult<NewsDetailActivity>(1, "newsData" to News(
                            newsTime = "",
                            newsHttp = data[position].url,
                            id = data[position].id,
                            newsTitle = data[position].title,
                            language = "zh"
                    )
                    )
                }
            })
        }

    }
}
