/*
 * Shows a video list screen built from a chain of network requests. On create, and again on
 * pull-to-refresh, an app language of "zh" first fetches a language list and wraps it in
 * LiveLanguageAdapter, then fetches the videos; any other language fetches the videos directly.
 * Each video response appends a MyAdapter to mAdapterList and passes the whole ordered list to the
 * DelegateAdapter, so a language header, when present, sits above the videos. A separate request
 * fills the WheelView with FlagAdapter, whose icons are decoded from assets; the language button
 * shows or hides that wheel with scale animations.
 */
package cn.tortaren.www.revision.video

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.CircularParameter
import cn.tortaren.www.chinanews.api.EditLanguageParameter
import cn.tortaren.www.chinanews.api.VideoListParameter
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.CircularInfoData
import cn.tortaren.www.chinanews.entity.VideoListInfoData
import cn.tortaren.www.chinanews.entity.VideoListModel
import cn.tortaren.www.chinanews.listener.LoadPageListener
import cn.tortaren.www.chinanews.listener.OnScrollListener
import cn.tortaren.www.chinanews.util.ThemeUtil
import cn.tortaren.www.revision.data.NewLanguage
import cn.tortaren.www.revision.data.NewLanguageContent

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.LayoutHelper
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.lukedeighton.wheelview.WheelView
import com.lukedeighton.wheelview.adapter.WheelAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.LinkedList
import java.util.Locale

import kotlinx.android.synthetic.main.activity_video.*
import kotlinx.android.synthetic.main.adapter_live_language.view.*
import kotlinx.android.synthetic.main.adapter_live_recycle_language.view.*
import kotlinx.android.synthetic.main.item_video_list.view.*

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.discussable
import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity
import www.tortaren.cn.library.util.validateNetWorkState

/**
 * Hosts the recycler, refresh view and language wheel, and acts as the LoadPageListener handed to
 * its own scroll listener.
 */
class VideoActivity : CriCoreActivity<VideoListModel, VideoContract.Presenter, VideoViewModel>(), VideoContract.View,LoadPageListener {
    /**
     * Built with this activity as its LoadPageListener, which links scrolling to loadPage.
     */
    private val mOnScrollListener by lazy { OnScrollListener(this) }
    private val mRecycledViewPool by lazy { RecyclerView.RecycledViewPool() }
    private val mLayoutManager by lazy { VirtualLayoutManager(this) }
    val mAdapter by lazy { DelegateAdapter(mLayoutManager, true) }
    /**
     * Ordered sub-adapters for the DelegateAdapter. The whole list is passed again after each
     * video response, so its order is the order on screen.
     */
    val mAdapterList by lazy { LinkedList<DelegateAdapter.Adapter<*>>() }
    /**
     * Reset to 0 on refresh and raised by one on each loadPage call.
     */
    private var index = 0
    /**
     * Holds each drawable that FlagAdapter.getDrawable decodes, once per wheel position.
     */
    private val drawableList by lazy { ArrayList<BitmapDrawable>() }
    internal val mLanguageChooseView by lazy { wv_select_language as WheelView }

    override fun darkStateBarEnable(): Boolean {
        // Compares the language exactly with "zh", without the lowercasing used elsewhere in this
        // class. A dark status bar needs the theme off and that exact value.
        return !ThemeUtil.isOpenTheme() && mAppLanguage == "zh"
    }

    override fun getViewModelClass(): Class<VideoViewModel> {
        return VideoViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeUtil.changeToolBarColor(this, appBarView, toolBar, title01)
        // Null when the starting intent carries no "title" extra.
        title01.text = intent.getStringExtra("title")
        toolBar.navigationIcon =null
        initRecyclerView()
        // Runs after initRecyclerView, so the no-wifi image replaces the placeholder set there.
        if (!validateNetWorkState(this))
            stateView.setActualImageResource(R.mipmap.no_wifi)
        val languageLowerCase = mAppLanguage.toLowerCase()
        // Picks both the request chain and the discussable flag: "1" with the language request
        // first for "zh", "0" with only the video request otherwise.
        val discussAble = if (languageLowerCase == "zh") {
            getLanguageRequest()
            "1"
        } else {
            getVideoListRequest()
            "0"
        }
        discussable = discussAble
        // Independent of the video chain; it fills the language wheel and sets what its taps open,
        // and is not repeated on refresh.
        getCircularRequest()
        refreshView.setOnRefreshListener {
            index = 0
            // Both lists must be emptied before re-requesting, or the new responses would be
            // appended after the old adapters and the sections would appear twice.
            mAdapterList.clear()
            mAdapter.clear()
            val languageLowerCase = mAppLanguage.toLowerCase()
            if (languageLowerCase == "zh") {
                getLanguageRequest()
            } else {
                getVideoListRequest()
            }
        }
        iv_language_btn.setOnClickListener {
            if (mLanguageChooseView.visibility == View.VISIBLE) {
                // Visibility is changed before the animation starts, for both hiding and showing.
                mLanguageChooseView.visibility = View.GONE
                mLanguageChooseView.animation = dismissAnimation()
                mLanguageChooseView.animation.start()
            } else {
                // Restores the app-wide selected position each time the wheel is shown.
                mLanguageChooseView.setSelected(ChinaNewsApp.mInstance.wheelViewPosition)
                mLanguageChooseView.visibility = View.VISIBLE
                mLanguageChooseView.animation = showAnimation()
                mLanguageChooseView.animation.start()
            }
        }
    }

    override fun useUiModel(): Boolean = false

    override fun designUiWithXml(): Int = R.layout.activity_video

    override fun loadPage(mPage: String) {
        index += 1
    }

    private fun initRecyclerView() {
        recyclerView.setHasFixedSize(true)
        recyclerView.addOnScrollListener(mOnScrollListener)
        recyclerView.setRecycledViewPool(mRecycledViewPool)
        // Keeps up to 10 recycled views of view type 0 in the shared pool.
        mRecycledViewPool.setMaxRecycledViews(0, 10)
        recyclerView.layoutManager = mLayoutManager
        recyclerView.adapter = mAdapter
        // Placeholder image shown until a response or the network check replaces it.
        stateView.setActualImageResource(R.drawable.tab_news)
    }

    private fun getLanguageRequest() {
        val service = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
        service.getChangeLanguageList(EditLanguageParameter("1")).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // The language section is added before the video request is made, so it always
                    // comes ahead of MyAdapter in mAdapterList. A null response body fails the
                    // non-null assertion.
                    mAdapterList.add(LiveLanguageAdapter(LinearLayoutHelper(), it!!))
                    getVideoListRequest()
                }, Consumer<Throwable> { getVideoListRequest() }, Action { })
    }

    private fun getVideoListRequest() {
        BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .videoList(VideoListParameter().also {
                    // Lowercased with a fixed locale, so for example "EN" is sent as "en" whatever
                    // the device locale.
                    it.c_language_id = mAppLanguage.toLowerCase(Locale.CHINA)
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    // A null voList throws here; in RxJava 2 an exception in the success consumer
                    // is passed on to the error consumer, which shows the no-content image.
                    val data = it.voList!!
                    if (data.isEmpty()) {
                        stateView.visibility = View.VISIBLE
                        stateView.setActualImageResource(R.mipmap.video_no_content)
                    } else
                        stateView.visibility = View.GONE
                    mAdapterList.add(MyAdapter(data))
                    // Passes every section gathered so far, not just the new one, then redraws the
                    // whole list.
                    mAdapter.setAdapters(mAdapterList)
                    mAdapter.notifyDataSetChanged()
                    // Ends the pull-to-refresh spinner once the list has been rebuilt.
                    refreshView.isRefreshing = false
                }, Consumer<Throwable> {
                    stateView.visibility = View.VISIBLE
                    stateView.setActualImageResource(R.mipmap.video_no_content)
                    refreshView.isRefreshing = false
                }, Action { })
    }

    private fun getCircularRequest() {
        BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .circularInfo(CircularParameter()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(VideoActivityGetCircularRequestClosure<Any>(this),
                        Consumer<Throwable> { },
                        Action { })
    }

    /**
     * Starts from the bundled earth bitmap, so if opening or decoding the asset throws, that
     * bitmap is returned instead.
     */
    private fun getImageFromAssetsFile(activity: Application, fileName: String): Bitmap {
        var image = BitmapFactory.decodeResource(activity.resources, R.mipmap.earth)
        val am = activity.assets
        try {
            val inputStream = am.open(fileName)
            image = BitmapFactory.decodeStream(inputStream)
            inputStream.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return image!!
    }

    private fun showAnimation(): Animation {
        // 创建缩放动画对象
        val scaleAnimation = ScaleAnimation(0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.95f)
        scaleAnimation.duration = 300
        return scaleAnimation
    }

    internal fun dismissAnimation(): Animation {
        // 创建缩放动画对象
        val scaleAnimation = ScaleAnimation(1f, 0f, 1f, 0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.95f)
        scaleAnimation.duration = 300
        return scaleAnimation
    }

    /**
     * Nested rather than inner, so it has no activity reference and uses the application instance
     * as its context. It renders the language response as one row holding a horizontal list.
     */
    class LiveLanguageAdapter(layoutHelper: LayoutHelper, mData: NewLanguageContent) : AppBaseAdapter<NewLanguageContent>(mData, layoutHelper) {

        override fun doThingsInViewHolder(itemView: View) {
        }

        override fun onBindData(holder: CriViewHolder, position: Int) {
            // Each bind creates a fresh layout manager and a fresh RvHeadAdapter from
            // mData.voList; a null mData or voList fails the assertion.
            holder.itemView.rv_choice.layoutManager = LinearLayoutManager(ChinaNewsApp.mInstance, LinearLayoutManager.HORIZONTAL, false)
            holder.itemView.rv_choice.adapter = RvHeadAdapter(mData!!.voList!!)
        }

        override fun getItemViewTypeId(position: Int): Int {
            return R.layout.adapter_live_recycle_language
        }

        inner class RvHeadAdapter(var data: List<NewLanguage>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

            override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
                return MyHolder(LayoutInflater.from(parent!!.context).inflate(R.layout.adapter_live_language, parent, false))
            }

            override fun getItemCount(): Int {
                return data.size
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
                if (holder is MyHolder) {
                    // Shows each language's name; a tap opens that language's videos.
                    holder.itemView.languageView.text = data[position].language
                    holder.itemView.setOnClickListener(VideoActivityLiveLanguageAdapterRvHeadAdapterOnBindViewHolderClosure(this, holder, position))
                }
            }

            inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

        }

    }

    /**
     * Inner so it can reach the activity; the same list is held both here and by AppBaseAdapter.
     */
    inner class MyAdapter(val data: List<VideoListInfoData>) : AppBaseAdapter<List<VideoListInfoData>>(data, LinearLayoutHelper()) {
        val activity: VideoActivity get() = this@VideoActivity

        override fun doThingsInViewHolder(itemView: View) {
        }

        override fun onBindData(holder: CriViewHolder, position: Int) {
            // The position indexes data directly, one title per row.
            holder.itemView.titleView.text = data[position].title
            holder.itemView.setOnClickListener(VideoActivityMyAdapterOnBindDataClosure(this, position))
        }

        override fun getItemViewTypeId(position: Int): Int {
            return R.layout.item_video_list
        }

    }

    /**
     * Supplies the wheel's items, one per CircularInfoData, each with an icon decoded from assets.
     */
    inner class FlagAdapter(val data: List<CircularInfoData>) : WheelAdapter {
        private val drawableCache = HashMap<Int, BitmapDrawable>()
        val circularData: List<CircularInfoData>
            get() = data

        override fun getCount(): Int {
            return data.size
        }

        override fun getDrawable(position: Int): Drawable {
            // Maps the item name to an asset path under "bottom/". News, video, audio and English
            // entries pick a "zh" or non-"zh" variant from the current app language, and any name
            // not listed falls to the else branch.
            val icon = when(data[position].name) {
                "新闻", "News" -> {
                    val language = mAppLanguage.toLowerCase()
                    when(language) {
                        "zh"-> "bottom/news_select_zh.png"
                        else -> "bottom/news_select.png"
                    }

                }
                "视频", "Video" -> {
                    val language = mAppLanguage.toLowerCase()
                    when(language) {
                        "zh"-> "bottom/video_select_zh.png"
                        else -> "bottom/video_select.png"
                    }
                }
                "音频", "Audio"-> {
                    val language = mAppLanguage.toLowerCase()
                    when(language) {
                        "zh"-> "bottom/audio_select_zh.png"
                        else -> "bottom/audio_select.png"
                    }
                }

                "老挝"-> "bottom/laowo_select.png"
                "塞尔维亚语"-> "bottom/saierweiya_select.png"
                "斯瓦西里"-> "bottom/siwaxili_select.png"
                "土耳其"-> "bottom/tuerqi_select.png"
                "阿拉伯"-> "bottom/alabo_select.png"
                "英语","英语资讯广播NEWSPlus"-> {
                    val language = mAppLanguage.toLowerCase()
                    when(language) {
                        "zh"-> "bottom/yingyu_select.png"
                        else -> "bottom/yingyu_select_1.png"
                    }
                }
                "轻松调频EZFM"-> "bottom/qingsongtiaopin.png"
                "劲曲调频HITFM"-> "bottom/hit_fm.png"
                "南海之声"-> "bottom/nanhaizhisheng.png"
                "世界华声"-> "bottom/shijiehuasheng.png"
                "环球资讯"-> "bottom/huanqiuzixun.png"
                "华语环球"-> "bottom/huayuhuanqiu.png"
                else -> ""
            }
            // Decodes the asset once per position, records the drawable in drawableList, and
            // reuses it on later calls.
            return drawableCache.getOrPut(position) {
                BitmapDrawable(ChinaNewsApp.mInstance.resources, getImageFromAssetsFile(ChinaNewsApp.mInstance, icon)).also { drawableList.add(it) }
            }
        }

    }

}
