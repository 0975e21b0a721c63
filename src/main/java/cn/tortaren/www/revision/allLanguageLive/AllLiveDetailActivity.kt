/*
 * Shows a scrollable, multi-section live and language page, built by chaining network requests
 * whose results are stacked as sub-adapters in one vlayout DelegateAdapter. onCreate wires the
 * toolbar and RecyclerView, requests the circular info, then starts one of two chains. For
 * Chinese, the chain is getRadioRequest, then getRadioLanguageRequest, then getEditionRequest;
 * otherwise it is getEditionRequest alone. Each step appends to the shared mAdapterList, so the
 * order of the calls fixes the order of the sections. Only the last step hands the list to
 * mAdapter and clears the loading and refresh state. A wheel view for choosing a language is
 * toggled with scale animations, and FlagAdapter supplies its icons from assets.
 */
package cn.tortaren.www.revision.allLanguageLive

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.text.Html
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.adapter.LiveLanguageAdapter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.CircularParameter
import cn.tortaren.www.chinanews.api.LanguageEditionParameter
import cn.tortaren.www.chinanews.api.LiveLanguageParameter
import cn.tortaren.www.chinanews.api.NewRadioListParameter
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.CircularInfoData
import cn.tortaren.www.chinanews.entity.LanguageEditionData
import cn.tortaren.www.chinanews.entity.Lives
import cn.tortaren.www.chinanews.listener.LoadPageListener
import cn.tortaren.www.chinanews.listener.OnScrollListener
import cn.tortaren.www.chinanews.util.ThemeUtil
import cn.tortaren.www.revision.data.NewLanguageContent
import cn.tortaren.www.revision.live.radioplayer.RadioPlayerActivity

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.facebook.drawee.view.SimpleDraweeView
import com.lukedeighton.wheelview.WheelView
import com.lukedeighton.wheelview.adapter.WheelAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.LinkedList
import java.util.Locale

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivityForResult

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.discussable
import www.tortaren.cn.library.language.mAppLanguage
import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity

class AllLiveDetailActivity: CriCoreActivity<NewLanguageContent, AllLanguageContract.Presenter, AllLanguageViewModel>(), AllLanguageContract.View, LoadPageListener{

    /**
     * Incremented by loadPage and set back to 0 by the pull-to-refresh listener.
     */
    private var index = 0
    private var mRequestGeneration = 0
    internal val mLanguageChooseView: WheelView by lazy { findViewById<WheelView>(R.id.wv_select_language) }
    /**
     * Receives this activity as its LoadPageListener.
     */
    private val mOnScrollListener by lazy { OnScrollListener(this) }
    private val mRecycledViewPool by lazy { RecyclerView.RecycledViewPool() }
    private val mLayoutManager by lazy { VirtualLayoutManager(this) }
    val mAdapter by lazy { DelegateAdapter(mLayoutManager, true) }
    /**
     * Sections in display order; requests append to it (a refresh empties it first), and mAdapter
     * sees it only when getEditionRequest calls setAdapters.
     */
    val mAdapterList by lazy { LinkedList<DelegateAdapter.Adapter<*>>() }
    private val mNewRadioListParameter by lazy { NewRadioListParameter() }
    private val mLiveLanguageParameter by lazy { LiveLanguageParameter() }
    /**
     * Keeps a reference to every drawable that FlagAdapter.getDrawable creates, one per call.
     */
    private val drawableList by lazy { ArrayList<BitmapDrawable>() }
    /**
     * The page argument is ignored; only the counter moves.
     */
    override fun loadPage(mPage: String) {
        index ++
    }

    override fun getToDetail(voList: ArrayList<Lives>, position: Int) {
        // Passes the whole program list plus the tapped position, with 3 as the request code for
        // the result.
        startActivityForResult<RadioPlayerActivity>(3, "programData" to voList, "chooseProgramPosition" to position)
        // Called right after starting the activity, so the new screen uses activity_open and the
        // old one gets no exit animation.
        overridePendingTransition(R.anim.activity_open,0)
    }

    /**
     * Returns null when the launching intent carried no "title" extra.
     */
    override fun getMiddleTitle(): String? {
        return intent.getStringExtra("title")
    }

    override fun getViewModelClass() = AllLanguageViewModel::class.java

    /**
     * Compares mAppLanguage as-is, with no lowercasing, unlike the request checks below.
     */
    override fun darkStateBarEnable() = !ThemeUtil.isOpenTheme() && mAppLanguage == "zh"

    override fun onDestroy() {
        // Unregisters before super.onDestroy, pairing with the register call in onCreate so Event
        // stops receiving posts.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered after super.onCreate, so posted Strings can reach Event.
        EventBus.getDefault().register(this)
        ThemeUtil.changeToolBarColor(this, findViewById<AppBarLayout>(R.id.appBarView), findViewById<Toolbar>(R.id.toolBar), findViewById<TextView>(R.id.title01))
        findViewById<TextView>(R.id.title01).text = intent.getStringExtra("title")
        // Clears the toolbar's back or navigation icon.
        findViewById<Toolbar>(R.id.toolBar).navigationIcon = null
        initRecyclerView()
        // Runs independently of the list chain below; its result goes to CircularRequestConsumer,
        // not to mAdapterList.
        getCircularRequest()
        // discussable becomes "1" for Chinese and "0" otherwise. Both branches end in
        // getEditionRequest, the Chinese one after two extra sections.
        discussable = if ( mAppLanguage.toLowerCase() == "zh"){
            getRadioRequest()
            "1"
        }else{
            getEditionRequest()
            "0"
        }
        // Refresh re-runs the same chain as onCreate. getEditionRequest clears the spinner, whether
        // it succeeds or fails.
        findViewById<SwipeRefreshLayout>(R.id.refreshView).setOnRefreshListener {
            index = 0
            mRequestGeneration++
            mAdapterList.clear()
            mAdapter.clear()
            if(mAppLanguage.toLowerCase(Locale.CHINA) == "zh"){
                getRadioRequest()
            }else{
                getEditionRequest()
            }
        }
        findViewById<SimpleDraweeView>(R.id.iv_language_btn).setOnClickListener {
            // Hiding sets GONE first and then runs the dismiss animation.
            if (mLanguageChooseView.visibility == View.VISIBLE){
                mLanguageChooseView.visibility = View.GONE
                mLanguageChooseView.animation = dismissAnimation()
                mLanguageChooseView.animation.start()
            }else{
                // Before showing, the wheel is moved to the position stored on ChinaNewsApp.
                mLanguageChooseView.setSelected(ChinaNewsApp.mInstance.wheelViewPosition)
                mLanguageChooseView.visibility = View.VISIBLE
                mLanguageChooseView.animation = showAnimation()
                mLanguageChooseView.animation.start()
            }
        }
    }

    /**
     * Runs on the main thread for any String posted to EventBus. The flag is ignored and every
     * section is redrawn; exceptions are only printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Event(flag: String){
        try{
            mAdapter.notifyDataSetChanged()
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.recyclerView).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.recyclerView).addOnScrollListener(mOnScrollListener)
        findViewById<RecyclerView>(R.id.recyclerView).setRecycledViewPool(mRecycledViewPool)
        // Caps the shared pool at 10 recycled views for view type 0; other types use the pool's
        // default.
        mRecycledViewPool.setMaxRecycledViews(0, 10)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = mLayoutManager
        findViewById<RecyclerView>(R.id.recyclerView).adapter = mAdapter
    }

    /**
     * Fixed request values: index "0" and menu id "100", with both language ids set to
     * mAppLanguage.
     */
    private fun getRadioRequest() {
        mNewRadioListParameter.index = "0"
        mNewRadioListParameter.c_menu_id = "100"
        mNewRadioListParameter.c_user_id = www.tortaren.cn.library.language.userId
        mNewRadioListParameter.system_language_id = mAppLanguage
        mNewRadioListParameter.c_language_id = mAppLanguage
        val generation = mRequestGeneration
        BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .getNewRadioList(mNewRadioListParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    if (generation != mRequestGeneration) return@subscribe
                    mAdapterList.add(AllLanguageRadioBannerAdapter(LinearLayoutHelper(1), data, this))
                    // Starts the next step; a failed request also goes on to it, without this section.
                    getRadioLanguageRequest()
                }, {
                    it.printStackTrace()
                    if (generation == mRequestGeneration) getRadioLanguageRequest()
                }, {
                })
    }

    /**
     * Second step of the Chinese chain; it appends the language section after the radio banner.
     */
    private fun getRadioLanguageRequest() {
        mLiveLanguageParameter.c_user_id = www.tortaren.cn.library.language.userId
        val generation = mRequestGeneration
        BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .liveLanguage(mLiveLanguageParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ model ->
                    if (generation != mRequestGeneration) return@subscribe
                    mAdapterList.add(LiveLanguageAdapter(LinearLayoutHelper(1), model))
                    // Hands off to the step that finally publishes all sections.
                    getEditionRequest()
                }, {
                    it.printStackTrace()
                    if (generation == mRequestGeneration) getEditionRequest()
                }, {
                })
    }

    /**
     * Final step of either chain. It appends the edition list, publishes the whole mAdapterList,
     * hides the UI state image and stops the refresh spinner.
     */
    private fun getEditionRequest() {
        val generation = mRequestGeneration
        BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .languageEdition(LanguageEditionParameter(mAppLanguage.toLowerCase(Locale.CHINA)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ model ->
                    if (generation != mRequestGeneration) return@subscribe
                    mAdapterList.add(MyAdapter(model.voList!!))
                    mAdapter.setAdapters(mAdapterList)
                    mAdapter.notifyDataSetChanged()
                    mUiStateImageView?.visibility = View.GONE
                    findViewById<SwipeRefreshLayout>(R.id.refreshView).isRefreshing = false
                }, {
                    it.printStackTrace()
                    if (generation != mRequestGeneration) return@subscribe
                    // The sections gathered so far are published and the spinner stops.
                    mAdapter.setAdapters(mAdapterList)
                    mAdapter.notifyDataSetChanged()
                    findViewById<SwipeRefreshLayout>(R.id.refreshView).isRefreshing = false
                }, {
                })
    }

    /**
     * The result goes to CircularRequestConsumer, which receives this activity.
     */
    private fun getCircularRequest() {
        BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .circularInfo(CircularParameter())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CircularRequestConsumer(this), {
                    it.printStackTrace()
                }, {
                })
    }

    /**
     * Binds each LanguageEditionData as one row of item_language_edition under a plain linear
     * layout.
     */
    inner class MyAdapter(val data: List<LanguageEditionData>) : AppBaseAdapter<List<LanguageEditionData>>(data, LinearLayoutHelper()) {
        val activity: AllLiveDetailActivity get() = this@AllLiveDetailActivity

        override fun onBindData(holder: CriViewHolder, position: Int) {
            holder.itemView.findViewById<SimpleDraweeView>(R.id.coverView).setImageURI(mData!![position].cImage)
            holder.itemView.findViewById<TextView>(R.id.titleView).text = mData[position].cTitle
            // The summary is parsed as HTML only when it is non-null and non-empty; otherwise
            // descView is cleared.
            if (mData[position].summary == null || mData[position].summary?.length == 0) {
                holder.itemView.findViewById<TextView>(R.id.descView).text = ""
            } else {
                holder.itemView.findViewById<TextView>(R.id.descView).text = Html.fromHtml(mData[position].summary)
            }
            // The listener gets this adapter and the row position to find the tapped item.
            holder.itemView.setOnClickListener(EditionClickListener(this, position))
        }

        override fun doThingsInViewHolder(itemView: View) {
        }

        override fun getItemViewTypeId(position: Int) = R.layout.item_language_edition
    }

    /**
     * Starts from the earth mipmap and replaces it with the decoded asset. If opening or reading
     * the asset throws, the earth image is returned.
     */
    private fun getImageFromAssetsFile(activity: Application, fileName: String): Bitmap {
        var image: Bitmap? = BitmapFactory.decodeResource(activity.resources, R.mipmap.earth);
        val am = activity.assets
        try {
            val `is` = am.open(fileName)
            // decodeStream returns null for data it cannot decode, which makes the final !! throw.
            image = BitmapFactory.decodeStream(`is`)
            `is`.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return image!!
    }

    /**
     * WheelAdapter over CircularInfoData: one wheel slot per item, each drawn with an icon chosen
     * by name.
     */
    inner class FlagAdapter(val data: List<CircularInfoData>) : WheelAdapter {

        /**
         * Read-only alias for data.
         */
        val circularData get() = data

        // Picks the asset icon for a channel by its name; unknown names fall back to the default image
        override fun getDrawable(position: Int): Drawable {
            // Four names map to a Chinese or non-Chinese asset variant chosen by mAppLanguage, and
            // each is matched by either its Chinese or English label.
            val path: String =
                    when (data[position].name) {
                        "新闻","News" -> if (mAppLanguage.toLowerCase() == "zh") "bottom/news_select_zh.png" else "bottom/news_select.png"
                        "视频","Video" -> if (mAppLanguage.toLowerCase() == "zh") "bottom/video_select_zh.png" else "bottom/video_select.png"
                        "音频","Audio" -> if (mAppLanguage.toLowerCase() == "zh") "bottom/audio_select_zh.png" else "bottom/audio_select.png"
                        "英语","英语资讯广播NEWSPlus" -> if (mAppLanguage.toLowerCase() == "zh") "bottom/yingyu_select.png" else "bottom/yingyu_select_1.png"
                        "老挝" -> "bottom/laowo_select.png"
                        "土耳其" -> "bottom/tuerqi_select.png"
                        "阿拉伯" -> "bottom/alabo_select.png"
                        "环球资讯" -> "bottom/huanqiuzixun.png"
                        "塞尔维亚语" -> "bottom/saierweiya_select.png"
                        "斯瓦西里" -> "bottom/siwaxili_select.png"
                        "世界华声" -> "bottom/shijiehuasheng.png"
                        "轻松调频EZFM" -> "bottom/qingsongtiaopin.png"
                        "南海之声" -> "bottom/nanhaizhisheng.png"
                        "劲曲调频HITFM" -> "bottom/hit_fm.png"
                        "华语环球" -> "bottom/huayuhuanqiu.png"
                        else -> ""
                    }
            // Decodes a new bitmap on every call; nothing is cached between calls.
            val drawable = BitmapDrawable(ChinaNewsApp.mInstance.resources, getImageFromAssetsFile(ChinaNewsApp.mInstance as Application, path))
            drawableList.add(drawable)
            return drawable
        }

        /**
         * One wheel slot per CircularInfoData item.
         */
        override fun getCount() = data.size

    }


    /**
     * Grows from 0 to full size around a pivot at the horizontal center and 95% of the view's
     * height, so the wheel appears to expand from near its bottom edge over 300 ms.
     */
    private fun showAnimation(): Animation {
        val scaleAnimation = ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.95f)
        scaleAnimation.duration = 300L
        return scaleAnimation
    }

    /**
     * Exact reverse of showAnimation: shrinks to the same near-bottom pivot over 300 ms.
     */
    internal fun dismissAnimation(): Animation {
        val scaleAnimation = ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.95f)
        scaleAnimation.duration = 300L
        return scaleAnimation
    }

    override fun designUiWithXml() = R.layout.activity_all_live

    override fun useUiModel() = false
}
