/*
 * A history screen that shows saved news items in a RecyclerView and exposes its views and paging
 * state to the CriCore base class, presenter and view model through the overridden members.
 * onCreate sets up the toolbar and the list, and requestData always asks the view model for page 1
 * with the refresh flag set. After the activity has been stopped, every onResume reloads the list.
 * Tapping an item calls goToDetail: type "2" items open the radio player, subject to the
 * Wi-Fi-only setting and a 4G check, and every other item opens the news detail screen.
 */
package cn.tortaren.www.chinanews.history

import android.graphics.Color
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.HistoryList
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.favorite.view.SwipeItemLayout
import cn.tortaren.www.chinanews.listener.LoadPageListener
import cn.tortaren.www.chinanews.listener.OnScrollListener
import cn.tortaren.www.chinanews.newsDetail.NewsDetailActivity
import cn.tortaren.www.chinanews.util.ThemeUtil
import cn.tortaren.www.revision.live.radioplayer.RadioPlayerActivity

import com.shuyu.gsyvideoplayer.utils.NetworkUtils

import org.jetbrains.anko.alert
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.toast

import www.tortaren.cn.library.language.isOnlyWifiPlay
import www.tortaren.cn.library.language.mAppLanguage
import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity

class HistoryActivity : CriCoreActivity<HistoryList, HistoryContract.Presenter, HistoryViewModel>(),
    HistoryContract.View, LoadPageListener {

    /**
     * Lazy delegates defer findViewById until first access, because no content view exists while
     * the activity is being constructed.
     */
    override val mActivity: HistoryActivity by lazy { this }
    override val mRecyclerView: RecyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerView) }
    override val mDeleteAllView: TextView by lazy { findViewById<TextView>(R.id.deleteAllView) }
    override val mEmptyView: AppCompatImageView by lazy { findViewById<AppCompatImageView>(R.id.emptyView) }

    override fun designUiWithXml(): Int = R.layout.activity_history

    override fun getViewModelClass(): Class<HistoryViewModel> = HistoryViewModel::class.java

    /**
     * Uses the same test as the delete-all text colour in setMiddleTitle: theme off and language
     * exactly "zh".
     */
    override fun darkStateBarEnable(): Boolean = !ThemeUtil.isOpenTheme() && mAppLanguage == "zh"

    override fun useBlackNavigationIcon(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setMiddleTitle()
        mRecyclerView.run {
            layoutManager = LinearLayoutManager(mActivity)
            addOnItemTouchListener(SwipeItemLayout.OnSwipeItemTouchListener(mActivity))
            // The scroll listener calls back into this activity as a LoadPageListener, but
            // loadPage has an empty body, so scrolling never loads pages beyond 1.
            addOnScrollListener(OnScrollListener(this@HistoryActivity))
        }
    }

    // Set once the activity has been stopped, so the list is reloaded when it comes back
    private var isResume = false
    override fun onResume() {
        super.onResume()
        // isResume is false on the first resume, so no request is made here; it becomes true only
        // after onStop.
        if (isResume) {
            requestData()
        }
    }

    override fun onStop() {
        super.onStop()
        isResume = true
    }


    /**
     * Only ever set to true, in requestData, and reported through getIsRefresh.
     */
    private var isRefresh = false

    override fun setRequestParameter() {
        mViewModel.setParameter("1")
    }

    override fun loadPage(mPage: String) {
    }

    private var currentPage = 1
    override fun mCurrentPage(): Int = currentPage

    override fun getIsRefresh(): Boolean = isRefresh

    override fun noNetToast() {
        toast(getString(R.string.no_network))
    }

    /**
     * Sets the refresh flag and resets the page to 1, so the view model always receives "1" before
     * the request starts.
     */
    override fun requestData() {
        this.isRefresh = true
        currentPage = 1
        mViewModel.setParameter(this.currentPage.toString())
        mViewModel.requestData()
    }

    override fun goToDetail(data: News) {
        // The item's language is set to "zh" before it is passed to either target screen.
        data.language = "zh"
        if(data.newsType == "2") {
            // With Wi-Fi-only playback on, a 4G connection only shows a toast, and any other
            // connection opens the player directly.
            if(isOnlyWifiPlay) {
                if (NetworkUtils.is4G(this)) {
                    toast("请到我的-设置中关闭“仅在连接WIFI时播放音频、视频”的开关")
                } else {
                    // Request code 3, a one-item list built from returnLiveAudioInfo (the !!
                    // throws if it is null), position 0 and the isHistory flag.
                    startActivityForResult<RadioPlayerActivity>(3,
                            "programData" to arrayListOf(data.returnLiveAudioInfo!!),
                            "chooseProgramPosition" to 0,
                            "isHistory" to true
                    )
                    overridePendingTransition(R.anim.activity_open, 0)
                }
            }else{
                // With Wi-Fi-only playback off, a 4G connection asks for confirmation first; "no"
                // closes the dialog and starts nothing.
                if (NetworkUtils.is4G(this)) {
                alert(getString(R.string.no_wifi)){
                    positiveButton(android.R.string.yes) {
                        startActivityForResult<RadioPlayerActivity>(3,
                                "programData" to arrayListOf(data.returnLiveAudioInfo!!),
                                "chooseProgramPosition" to 0,
                                "isHistory" to true
                                )
                        overridePendingTransition(R.anim.activity_open, 0)
                    }
                    negativeButton(android.R.string.no) { }
                }.show()
                } else {
                    startActivityForResult<RadioPlayerActivity>(3,
                            "programData" to arrayListOf(data.returnLiveAudioInfo!!),
                            "chooseProgramPosition" to 0,
                            "isHistory" to true
                    )
                    overridePendingTransition(R.anim.activity_open, 0)
                }
            }
        } else {
            // Non-audio items open the detail screen with its bottom bar shown; no result is
            // expected back.
            startActivity<NewsDetailActivity>("newsData" to data, "isShowBottom" to true)

        }
    }

    /**
     * Colours the app bar, toolbar and title view through ThemeUtil, then makes the toolbar the
     * action bar with back navigation.
     */
    private fun setMiddleTitle() {
        ThemeUtil.changeToolBarColor(this@HistoryActivity, findViewById<AppBarLayout>(R.id.appBarView),
                findViewById<Toolbar>(R.id.toolBar), findViewById<TextView>(R.id.titleView))
        // The language match ignores case here: black text on the light "zh" toolbar, white text
        // otherwise.
        if(mAppLanguage.toLowerCase() == "zh" && !ThemeUtil.isOpenTheme()){
            findViewById<TextView>(R.id.deleteAllView).setTextColor(Color.BLACK)
        }else{
            findViewById<TextView>(R.id.deleteAllView).setTextColor(Color.WHITE)
        }
        // The title is cleared before setSupportActionBar, so the action bar shows no default
        // label and only titleView carries the title.
        findViewById<Toolbar>(R.id.toolBar).title = ""
        setSupportActionBar(findViewById<Toolbar>(R.id.toolBar))
        // The navigation icon closes this screen.
        findViewById<Toolbar>(R.id.toolBar).setNavigationOnClickListener {
            finish()
        }
    }
}
