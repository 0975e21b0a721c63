/*
 * Runs the app's home screen, a bottom-tab container that swaps the presenter's fragments (indexes
 * 0 to 7) inside one frame and shows the matching top bar for each tab, with either theme colours
 * or a grayscale look. The presenter's index field is the shared state: turntableRefresh, the back
 * key and onActivityResult either change it or call showBottomFragment, which swaps the fragments
 * and restyles the header. onCreate registers with EventBus, merges push tags, builds the
 * fragments, shows tab 0 and may open a once-a-day screen. onDestroy unregisters and stores the
 * date. Volume changes, the mini radio player and the first-run guides all report back to this
 * screen.
 */
package cn.tortaren.www.revision

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Build
import android.os.Bundle
import android.support.annotation.RequiresApi
import android.support.v4.content.ContextCompat
import android.util.DisplayMetrics
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.VolumeChangeObserver
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.channel.fragment.ChannelWebFragment
import cn.tortaren.www.chinanews.constants.GO_SUB
import cn.tortaren.www.chinanews.constants.PROGRAM_RESULT_CODE
import cn.tortaren.www.chinanews.entity.Lives
import cn.tortaren.www.chinanews.util.ThemeUtil
import cn.tortaren.www.revision.base.Constant
import cn.tortaren.www.revision.data.TangramList
import cn.tortaren.www.revision.discover.DiscoverFragment
import cn.tortaren.www.revision.everydayleader.EveryDayLeaderActivity
import cn.tortaren.www.revision.follow.FollowFragment
import cn.tortaren.www.revision.live.radioplayer.RadioPlayerActivity
import cn.tortaren.www.revision.mine.NewLoginActivity
import cn.tortaren.www.revision.newsearch.NewSearchSubjectActivity
import cn.tortaren.www.revision.tangramList.TangramFragment
import cn.jpush.android.api.JPushInterface

import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.listener.OnPageChangedListener
import com.app.hubert.guide.model.GuidePage
import com.facebook.drawee.view.SimpleDraweeView
import com.google.gson.Gson
import com.lukedeighton.wheelview.WheelView
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.umeng.umeng4aplus.ext.Umeng4Aplus

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Timer

import kotlinx.android.synthetic.main.activity_home.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.alert
import org.jetbrains.anko.cancelButton
import org.jetbrains.anko.find
import org.jetbrains.anko.okButton
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.textColor
import org.jetbrains.anko.internals.AnkoInternals

import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.discussable
import www.tortaren.cn.library.language.isLogin
import www.tortaren.cn.library.language.JPushTag
import www.tortaren.cn.library.language.isFirstInstall
import www.tortaren.cn.library.language.isFirstInterestInstall
import www.tortaren.cn.library.language.isGray
import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity

/**
 * Also listens for volume changes through VolumeChangeObserver, which is set up in onCreate and is
 * registered only between onResume and onPause.
 */
class HomeActivity : CriCoreActivity<TangramList, HomeContract.Presenter, HomeViewModel>(), HomeContract.View, VolumeChangeObserver.VolumeChangeListener {
    /**
     * Turns the current volume into a mute flag on the EventBus: a volume of 0 posts "1" and any
     * other value, such as 7, posts "0". This class's own Event subscriber ignores both, because
     * it acts only on "main".
     */
    override fun onVolumeChanged(volume: Int) {
        if (volume == 0) {
            EventBus.getDefault().post("1")
        } else {
            EventBus.getDefault().post("0")
        }
    }

    /**
     * Every view field below is looked up lazily on first access and then cached. Reading one
     * before the activity's layout is in place would fail to find the view.
     */
    override val searchTabFollow: View by lazy { find<View>(R.id.search_tab_follow) }


    override val discoverFragment: DiscoverFragment by lazy { DiscoverFragment() }
    override val followFragment: FollowFragment by lazy { FollowFragment() }
    override val tangramFragmetn: TangramFragment by lazy { TangramFragment.newInstance() }
    override val etSearch: TextView by lazy { find<TextView>(R.id.et_search) }
    override val etSearchFollow: TextView by lazy { find<TextView>(R.id.et_search_follow) }
    override val tvSearch: TextView by lazy { find<TextView>(R.id.tv_search) }
    override val tvSearchFollow: TextView by lazy { find<TextView>(R.id.tv_search_follow) }
    /**
     * The view is found as a SimpleDraweeView but exposed through the wider ImageView type the
     * view contract expects.
     */
    override val ivSetting: ImageView by lazy { find<SimpleDraweeView>(R.id.iv_setting) }
    override val ivMessage: ImageView by lazy { find<SimpleDraweeView>(R.id.iv_message) }
    override val tvHometab: TextView by lazy { find<TextView>(R.id.tv_hometab) }
    override val discoverImageView: ImageView by lazy { find<ImageView>(R.id.iv_discover) }
    override val nominateImageView: ImageView by lazy { find<ImageView>(R.id.iv_nominate) }
    override val followImageView: ImageView by lazy { find<ImageView>(R.id.iv_follow) }


    override val languagesImageView: ImageView by lazy { find<ImageView>(R.id.iv_languages) }
    override val mineImageView: ImageView by lazy { find<ImageView>(R.id.iv_mine) }
    override val nominateTab: View by lazy { find<View>(R.id.nominate_tab) }
    override val mineTab: View by lazy { find<View>(R.id.mine_tab) }
    override val searchTab: View by lazy { find<View>(R.id.search_tab) }
    override val languagesTab: View by lazy { find<View>(R.id.languages_tab) }
    override val nominateLinearLayout: LinearLayout by lazy { find<LinearLayout>(R.id.ll_icon_nominate) }
    override val discoverLinearLayout: LinearLayout by lazy { find<LinearLayout>(R.id.ll_icon_discover) }
    override val followLinearLayout: LinearLayout by lazy { find<LinearLayout>(R.id.ll_icon_follow) }
    override val languagesLinearLayout: LinearLayout by lazy { find<LinearLayout>(R.id.ll_icon_languages) }
    override val mineLinearLayout: LinearLayout by lazy { find<LinearLayout>(R.id.ll_icon_mine) }
    override val nominateTextView: TextView by lazy { find<TextView>(R.id.tv_nominate) }
    override val discoverTextView: TextView by lazy { find<TextView>(R.id.tv_discover) }
    override val followTextView: TextView by lazy { find<TextView>(R.id.tv_follow) }
    override val languagesTextView: TextView by lazy { find<TextView>(R.id.tv_languages) }
    override val mineTextView: TextView by lazy { find<TextView>(R.id.tv_mine) }
    val statusBar: View?
        get() = null
    /**
     * Exposes the activity itself through the contract, so the presenter can reach it as a
     * HomeActivity.
     */
    override val context: HomeActivity by lazy { this }
    override val tvNominate: ImageView by lazy { find<ImageView>(R.id.tv_tab_nominate) }
    override val homeFrameLayout: FrameLayout by lazy { find<FrameLayout>(R.id.fl_home) }
    override val mLanguageChooseView: WheelView by lazy { find<WheelView>(R.id.wv_select_language) }
    override val ivLanguageChange: ImageView by lazy { find<ImageView>(R.id.iv_language_change) }
    override val ivLive: ImageView by lazy { find<ImageView>(R.id.iv_live) }
    override val ivTabNominate: ImageView by lazy { find<ImageView>(R.id.iv_tab_nominate) }
    override val languageBtnImageView: ImageView by lazy { find<ImageView>(R.id.iv_language_btn) }
    override val tvLive: TextView by lazy { find<TextView>(R.id.tv_live) }
    override val tvChangeLanguage: TextView by lazy { find<TextView>(R.id.tv_language_change) }

    private val TAG = "HomeActivity"


    override fun designUiWithXml(): Int = R.layout.activity_home

    /**
     * Cached login flag. onResume refreshes it from the stored isLogin value each time the screen
     * returns to the foreground.
     */
    override var login = true


    /**
     * The dark status-bar style is used only when no theme is active.
     */
    override fun darkStateBarEnable(): Boolean {
        return !ThemeUtil.isOpenTheme
    }

    //第一次进入引导页
    override fun guide1() {
        // Shows four guide pages in order under the label "首页", with alwaysShow(false) so the
        // guide library's own record decides whether they appear again.
        NewbieGuide.with(this)
                .setLabel("首页")
                .alwaysShow(false)//是否总是显示
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.guide_home1))
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.guide_home2))
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.guide_home3))
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.guide_home4))
                .setOnPageChangedListener(object : OnPageChangedListener {
                    // The first page change sets isGuideShow. From then on, onTouchEvent starts
                    // counting taps.
                    override fun onPageChanged(page: Int) {
                        Log.e("---", "  切换  $page   ")
                        isGuideShow = true
                    }
                })
                .show()
    }

    /**
     * isGuideShow gates the tap counter i in onTouchEvent, and i only ever goes up.
     */
    var isGuideShow = false
    var i = 0

    override fun guide2() {
        Log.e(TAG, "guide2")

        // Shows the three discover guide pages under the same label, with the library allowing
        // them to be shown at most twice.
        NewbieGuide.with(this)
                .setLabel("首页")
                .setShowCounts(2) // 设置可以显示的次数
                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.guide_discover1))

                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.guide_discover2))

                .addGuidePage(GuidePage.newInstance()
                        .setLayoutRes(R.layout.guide_discover3))
                .show()
    }

    /**
     * Runs on the main thread for every String posted to the EventBus. Only "main" acts: it
     * returns to the home tab and restores the language wheel to the position kept on the
     * application object. Any exception is printed and then swallowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Event(flag: String) {
        try {
            if (flag == "main") {
                turntableRefresh()
                mLanguageChooseView.setSelected(ChinaNewsApp.mInstance.wheelViewPosition)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //首页刷新
    override fun turntableRefresh() {
        // Resets the header icons so that only the home-tab icon is visible, then marks the home
        // tab as selected in either the gray or the coloured style.
        ivTabNominate.visibility = View.VISIBLE
        ivLive.visibility = View.INVISIBLE
        ivLanguageChange.visibility = View.INVISIBLE
        mPresenter.setIconUnSelected()
        if (isGray) {
            nominateTextView.textColor = Color.parseColor("#333333")
            nominateImageView.setImageDrawable(ContextCompat.getDrawable(ChinaNewsApp.mInstance, R.drawable.nominate_selected_gray))
        } else {
            nominateTextView.textColor = Color.parseColor("#c32424")
            nominateImageView.setImageDrawable(ContextCompat.getDrawable(ChinaNewsApp.mInstance, R.drawable.nominate_selected))
        }
        // If another tab is active, it switches back to index 0, refreshes the tangram fragment
        // for the switch and shows fragment 0. If the home tab is already showing, it only
        // refreshes its content.
        if (mPresenter.index != 0) {
            mPresenter.index = 0
            tangramFragmetn.turntableRefresh()

            showBottomFragment(0, 0)
        } else {
            tangramFragmetn.refresh()
        }

    }

    /**
     * Makes tangramFragments[index] the only visible fragment. It adds that fragment to fl_home on
     * first use, hides indexes 0 to 7 and shows the chosen one in the same transaction, so the
     * list must hold at least eight entries. preIdnex is not read here.
     */
    override fun showBottomFragment(index: Int, preIdnex: Int) {
        val transaction = supportFragmentManager.beginTransaction()

        // The isAdded check stops the same fragment from being added to the container twice when a
        // tab is revisited.
        if (!mPresenter.tangramFragments[index].isAdded) {
            transaction.add(R.id.fl_home, mPresenter.tangramFragments[index])
        }
        // Hiding all eight and then showing one leaves exactly one visible, whichever tab was
        // shown before. commitAllowingStateLoss lets the switch run even after state is saved, for
        // example from onActivityResult.
        transaction.hide(mPresenter.tangramFragments[0])
                .hide(mPresenter.tangramFragments[1])
                .hide(mPresenter.tangramFragments[2])
                .hide(mPresenter.tangramFragments[3])
                .hide(mPresenter.tangramFragments[4])
                .hide(mPresenter.tangramFragments[5])
                .hide(mPresenter.tangramFragments[6])
                .hide(mPresenter.tangramFragments[7])
                .show(mPresenter.tangramFragments[index])
                .commitAllowingStateLoss()


        // Each case shows one header bar and hides the rest. For example, index 2 shows searchTab,
        // marks the discover icon as selected and colours the bar. An index with no case here,
        // such as 5, still swaps the fragment but leaves the header bars as they were.
        when (index) {
            0 -> {
                searchTabFollow.visibility = View.GONE
                searchTab.visibility = View.GONE
                nominateTab.visibility = View.VISIBLE
                mineTab.visibility = View.GONE
                languagesTab.visibility = View.GONE
            }
            1 -> {
                searchTabFollow.visibility = View.GONE
                searchTab.visibility = View.GONE
                nominateTab.visibility = View.GONE
                mineTab.visibility = View.GONE
                languagesTab.visibility = View.VISIBLE

                if (ThemeUtil.isOpenTheme) {
                    languagesTab.setBackgroundColor(Color.parseColor(ThemeUtil.sp_detail_toolbar_bg))
                    find<ImageView>(R.id.languageLogoView).setImageResource(R.mipmap.theme_index_logo)
                } else {
                    languagesTab.setBackgroundColor(Color.parseColor("#c32424"))
                    find<ImageView>(R.id.languageLogoView).setImageResource(R.mipmap.theme_index_logo)

                }
            }
            2 -> {
                searchTabFollow.visibility = View.GONE

                searchTab.visibility = View.VISIBLE
                nominateTab.visibility = View.GONE
                mineTab.visibility = View.GONE
                languagesTab.visibility = View.GONE
                // For the discover tab, all icons are cleared first and then only the discover
                // icon and label are set to their selected look.
                mPresenter.setIconUnSelected()
                if (isGray) {
                    discoverImageView.setImageDrawable(ContextCompat.getDrawable(ChinaNewsApp.mInstance, R.drawable.discover_selected_gray))
                } else {
                    discoverImageView.setImageDrawable(ContextCompat.getDrawable(ChinaNewsApp.mInstance, R.drawable.discover_selected))
                }
                if (isGray) {
                    discoverTextView.textColor = Color.parseColor("#333333")
                } else {
                    discoverTextView.textColor = Color.parseColor("#c32424")
                }

                if (ThemeUtil.isOpenTheme) {
                    searchTab.setBackgroundColor(Color.parseColor(ThemeUtil.sp_detail_toolbar_bg))
                    find<TextView>(R.id.tv_search).setTextColor(Color.WHITE)
                } else {
                    searchTab.setBackgroundColor(Color.parseColor("#c32424"))
                    find<TextView>(R.id.tv_search).setTextColor(Color.WHITE)
                }
            }
            3 -> {
                searchTabFollow.visibility = View.VISIBLE
                languagesTab.visibility = View.GONE
                searchTab.visibility = View.GONE
                nominateTab.visibility = View.GONE
                mineTab.visibility = View.GONE
                if (ThemeUtil.isOpenTheme) {
                    searchTabFollow.setBackgroundColor(Color.parseColor(ThemeUtil.sp_detail_toolbar_bg))
                    find<TextView>(R.id.tv_search_follow).setTextColor(Color.WHITE)
                } else {
                    searchTabFollow.setBackgroundColor(Color.parseColor("#c32424"))
                    find<TextView>(R.id.tv_search_follow).setTextColor(Color.WHITE)

                }

            }
            4 -> {
                searchTab.visibility = View.GONE
                searchTabFollow.visibility = View.GONE
                nominateTab.visibility = View.GONE
                mineTab.visibility = View.VISIBLE
                languagesTab.visibility = View.GONE
                // On the personal tab, the message and setting icons get their backgrounds and the
                // title text is drawn in white.
                find<SimpleDraweeView>(R.id.iv_message).setBackgroundResource(R.mipmap.theme_message)
                find<SimpleDraweeView>(R.id.iv_setting).setBackgroundResource(R.mipmap.theme_setting)
                tv_hometab.textColor = Color.WHITE
            }
        }
    }

    /**
     * Assigned in onCreate before the first onResume, which is when registerReceiver first reads
     * it.
     */
    lateinit var mVolumeChangeObserver: VolumeChangeObserver
    /**
     * The push tags this install always subscribes to: the app's Linux uid as a string plus one
     * fixed tag.
     */
    private val pushTags: ArrayList<String> by lazy { arrayListOf<String>(applicationInfo.uid.toString(), "chinaNews") }
    override fun getViewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    /**
     * Today's date as yyyy-MM-dd, set by isTodayFirstLogin. It stays null if that check was
     * skipped on this launch, and onDestroy writes it back either way.
     */
    var todayTime: String? = null
    private var timer: Timer? = null
    private var upTime: Long = 0
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onCreate(savedInstanceState: Bundle?) {
        // The language is set before super.onCreate, so anything that runs while the base activity
        // is being created already sees it. It is set again further down.
        mAppLanguage = "zh"
        super.onCreate(savedInstanceState)
        discussable = "1"
        // Registering here pairs with the unregister call in onDestroy. Without that call, the bus
        // would keep a reference to a destroyed activity.
        EventBus.getDefault().register(this)

        //添加推送tag
        for (tag in pushTags) {
            // Only tags missing from JPushTagList are queued in addJPushTag and recorded, so a tag
            // already known is never sent twice.
            if (!JPushTagList.contains(tag)) {
                addJPushTag.add(tag)
                JPushTagList.add(tag)
            }
        }

        // A logged-in user's id is added as one more tag, under the same rule about duplicates.
        if (isLogin && !JPushTagList.contains(www.tortaren.cn.library.language.userId)) {
            addJPushTag.add(www.tortaren.cn.library.language.userId)
            JPushTagList.add(www.tortaren.cn.library.language.userId)
        }
        // The push service is called only when there is something new. The full list is then saved
        // as JSON into JPushTag for the next launch.
        if (!addJPushTag.isEmpty()) {
            JPushInterface.setTags(this, 1, JPushInterface.filterValidTags(addJPushTag))
        }
        JPushTag = Gson().toJson(JPushTagList)

        // The fragments must exist before showBottomFragment indexes into tangramFragments.
        mPresenter.initFragments()


        showBottomFragment(0, 0)
        isFirstInstall = false
        isFirstInterestInstall = false

        mAppLanguage = "zh"

        if (isGray) {
            // In gray mode the language button is desaturated through the shared filter, and the
            // home tab gets its gray selected style.
            languageBtnImageView.colorFilter = filter
            nominateTextView.textColor = Color.parseColor("#333333")
            nominateImageView.setImageDrawable(ContextCompat.getDrawable(ChinaNewsApp.mInstance, R.drawable.nominate_selected_gray))
        } else {
            nominateTextView.textColor = Color.parseColor("#c32424")
            nominateImageView.setImageDrawable(ContextCompat.getDrawable(ChinaNewsApp.mInstance, R.drawable.nominate_selected))
        }
        // Stores this activity and the video player view on the application object, so other
        // screens can reach them.
        ChinaNewsApp.mInstance.homeActivity = this
        ChinaNewsApp.mInstance.playerView = find<StandardGSYVideoPlayer>(R.id.video_view)
        iv_language_btn.alpha = 0.7F
        // The daily-check runs only when Constant.isFirstOpenApp is false on entry. The flag is
        // then cleared for later creations.
        if (!Constant.isFirstOpenApp) {
            isTodayFirstLogin()
        }
        Constant.isFirstOpenApp = false

        // Tapping the mini player opens RadioPlayerActivity with the current programme list and
        // position. Both values must be non-null at that point, or the !! assertions throw.
        // Request code 3 is matched in onActivityResult.
        control_view_new.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val mLive = ChinaNewsApp.mInstance.lives!!
                val position = ChinaNewsApp.mInstance.playingPosition!!
                startActivityForResult<RadioPlayerActivity>(3, "programData" to mLive, "chooseProgramPosition" to position)
                overridePendingTransition(R.anim.activity_open, 0);
            }
        })

        // With a theme active, the status bar, tab bar and home header use the theme's toolbar
        // colour. Otherwise they all use one fixed colour.
        if (ThemeUtil.isOpenTheme) {
            ThemeUtil.changeStatusBarColor(this)
            ll_tab.setBackgroundColor(Color.parseColor(ThemeUtil.sp_detail_toolbar_bg))
            nominate_tab.setBackgroundColor(Color.parseColor(ThemeUtil.sp_detail_toolbar_bg))
        } else {
            ThemeUtil.changeStatusBarColor(this, Color.parseColor("#c32424"))
            ll_tab.setBackgroundColor(Color.parseColor("#c32424"))
            nominate_tab.setBackgroundColor(Color.parseColor("#c32424"))

        }

        ivTabNominate.setBackgroundColor(Color.WHITE)
        ivLive.setBackgroundColor(Color.WHITE)
        tv_live.setTextColor(Color.WHITE)
        tv_language_change.setTextColor(Color.WHITE)

        // The observer is created here, but it is only registered while the activity is resumed.
        mVolumeChangeObserver = VolumeChangeObserver(this)
        mVolumeChangeObserver.setVolumeChangeListener(this)
        mVolumeChangeObserver.currentMusicVolume

        // Tapping the home tab icon returns to the home tab, or refreshes it if it is already
        // showing.
        tvNominate.setOnClickListener {
            turntableRefresh()

        }
        // The logo first fires whatever click listener the home icon has, then runs the same
        // return-to-home logic.
        languageLogoView.setOnClickListener {
            nominateImageView.callOnClick()
            turntableRefresh()

        }

    }

    /**
     * 获取状态栏的高度
     */
    @SuppressLint("ResourceAsColor")
    private fun getStatusBarHeight(context: Context): Int {
        // Looks up the platform's status_bar_height dimension by name. It returns 0 when the
        // resource id is not found (id 0 or less).
        var result = 0
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    //灰度
    private val filter: ColorMatrixColorFilter by lazy {
        // A saturation of 0 removes all colour, so any view that uses this filter is drawn in
        // grayscale.
        val mColorMatrix: ColorMatrix = ColorMatrix()
        mColorMatrix.setSaturation(0F)
        ColorMatrixColorFilter(mColorMatrix)
    }

    override fun onResume() {
        // The volume receiver is registered before super.onResume, mirroring the unregister call
        // in onPause, so it only listens while the screen is in the foreground.
        mVolumeChangeObserver.registerReceiver()
        super.onResume()
        login = isLogin
        val map = mutableMapOf("title" to "中文首页")
        // Starts the analytics page view. It is closed by pageEnd in onPause.
        Umeng4Aplus.pageBegin(this,"page_6_vidset","spm_url",map.toMap());
    }

    override fun onPause() {
        mVolumeChangeObserver.unregisterReceiver()
        super.onPause()
        val maps = mutableMapOf("title" to "中文首页")
        Umeng4Aplus.setPageProperty(this,"page_6_vidset",maps.toMap());
        Umeng4Aplus.pageEnd(this);
    }

    var startY = 0F

    fun back() {
        // Builds a synthetic back-key down event, so callers get the same handling as the hardware
        // back key.
        onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Handles only the back key on ACTION_DOWN. Every other key or action falls through to the
        // superclass.
        if (event.action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                Log.e("Tag", "点击了返回键")
                // Some tabs handle back themselves. On index 2 the discover fragment restores its
                // header. On index 5, for example, back moves to index 4, sets the title and shows
                // fragment 4. Both cases consume the event.
                when (mPresenter.index) {
                //发现回退
                    2 -> {
                        discoverFragment.mPresenter.visibilityHead()
                        return true
                    }
                    5 -> {
                        mPresenter.index = 4
                        tvHometab.text = "我的"
                        showBottomFragment(mPresenter.index, mPresenter.index)
                        return true
                    }
                }

                var flag = true
                // Orientation value 2 is landscape. Back first rotates the screen to portrait (1)
                // and returns false without going on to the web-view or exit checks.
                if (resources.configuration.orientation == 2) {
                    setRequestedOrientation(1)
                    return false
                }

                if (supportFragmentManager.fragments != null) {

                    val fragments = supportFragmentManager.fragments
                    // The first visible ChannelWebFragment with history goes back one page, and
                    // that press does not lead to exit.
                    for (fragment in fragments) {

                        if (fragment is ChannelWebFragment) {

                            if (fragment.isVisible && fragment.canGoBack()) {
                                fragment.goBack()
                                flag = false
                                break
                            }
                        }

                    }
                }

                // If no tab or web view consumed the press, a confirmation dialog is shown. The
                // event is reported as handled either way.
                if (flag) {
                    exit()
                    return true
                } else {
                    return true
                }

            }

            return super.onKeyDown(keyCode, event)
        }
        return super.onKeyDown(keyCode, event)
    }

    fun exit() {

        // Each DiscoverFragment saves its data before the exit dialog appears, so this happens
        // even if the user then cancels.
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {

            if (fragment is DiscoverFragment) {
                fragment.saveDebugData()
            }

        }
        val exit = getString(R.string.exit)
        // OK finishes the activity and cancel just closes the dialog.
        alert(exit) {
            okButton {
                finish()

            }
            cancelButton {


            }
        }.show()

    }


    override var mTag = 0


    /**
     * Swaps the label and click action of a header button. Tags 1 and 2 toggle the discover bar
     * between a back action and opening search. Tags 3 and 4 do the same for the follow bar. mTag
     * records 1 or 2, and tag 4 leaves it unchanged.
     */
    override fun changeText(tag: Int) {
        when (tag) {
            1 -> {
                mTag = 1
                find<TextView>(R.id.tv_search).setText("返回")
                find<TextView>(R.id.tv_search).setOnClickListener {
                    discoverFragment.mPresenter.visibilityHead()
                }

            }
            2 -> {
                mTag = 2
                find<TextView>(R.id.tv_search).setText("搜索")
                find<TextView>(R.id.tv_search).setOnClickListener {
                    startActivity<NewSearchSubjectActivity>()
                }
            }
            3 -> {
                mTag = 2
                find<TextView>(R.id.tv_search_follow).setText("返回")
                find<TextView>(R.id.tv_search_follow).setOnClickListener {
                    followFragment.mPresenter.visibilityHead()
                }

            }
            4 -> {
                find<TextView>(R.id.tv_search_follow).setText("搜索")
                find<TextView>(R.id.tv_search_follow).setOnClickListener {
                    startActivity<NewSearchSubjectActivity>()
                }
            }
        }
    }


    /**
     * Shows or hides the floating mini player. The stop button's listener is attached on each
     * call, and it stops playback, hides the player and asks the presenter to refresh the radio
     * state.
     */
    fun playControlView(mLive: Lives?, isPlaying: Boolean = false) {

        iv_control_ministop.setOnClickListener {
            ChinaNewsApp.mInstance.setStopPlay()
            control_view_new.visibility = View.GONE

            mPresenter.refreshRadio()

        }
        // When isPlaying is true, mLive must be non-null, because its cover URL is read with !!.
        // When not playing, the player is hidden and the language button is shown again.
        if (isPlaying) {
            control_view_new.visibility = View.VISIBLE
            control_image.setImageURI(mLive!!.cCoverUrl)
        } else {
            control_view_new.visibility = View.GONE
            iv_language_btn.visibility = View.VISIBLE

        }
    }

    /**
     * Kept in the companion object, so the list is shared by every instance of this activity for
     * the life of the process.
     */
    companion object {
        val favoriteNewsIds = ArrayList<String>()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The first time the window gains focus, the first-install flag is cleared.
        if (hasFocus && isFirstInstall) {

            isFirstInstall = false

        }
    }


    /**
     * Compares the date stored under LoginTime with today's date formatted as yyyy-MM-dd. If they
     * differ, including when a missing entry falls back to the default, EveryDayLeaderActivity is
     * opened. Either way today's date is saved, so the screen opens at most once per calendar day.
     */
    private fun isTodayFirstLogin() {

        val preferences = getSharedPreferences("LastLoginTime", Context.MODE_PRIVATE)
        val extiLoginTime = preferences.getString("LoginTime", "2017-04-08")
        val format = SimpleDateFormat("yyyy-MM-dd")
        todayTime = format.format(Date())
        if (extiLoginTime == todayTime) {
            Log.e("Time", extiLoginTime)

        } else {

            AnkoInternals.internalStartActivity(this,
                    EveryDayLeaderActivity::class.java, arrayOf())
            Log.e("date", extiLoginTime)
            Log.e("todayDate", todayTime)
        }
        saveExitTime(todayTime)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // Saves todayTime on the way out as well. If the daily check never ran on this launch,
        // that value is null.
        saveExitTime(todayTime)
        super.onDestroy()
    }

    private fun saveExitTime(extiLoginTime: String?) {
        Log.e(TAG, "saveExitTime")
        val preferences = getSharedPreferences("LastLoginTime", Context.MODE_PRIVATE)
        val editor = preferences.edit()
        // apply writes asynchronously, so the stored value may reach disk shortly after this
        // method returns.
        editor.putString("LoginTime", extiLoginTime)
        editor.apply()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {

        // Counts only finger-down events, and only after a guide page has changed. The counter is
        // logged and never reset. event must be non-null here, because of the !!.
        if (event!!.action == MotionEvent.ACTION_DOWN) {
            if (isGuideShow) {
                i++
                Log.e(TAG, " i =  $i ")
                if (i == 4) {
                    Log.e(TAG, "i等于4")
                }
            }
        }

        return super.onTouchEvent(event)
    }

    /**
     * Returns [widthPixels, heightPixels] of the default display. The context passed in must be a
     * HomeActivity, or the cast throws.
     */
    private fun getDisplayMetrics(context: Context?): IntArray {
        val widthAndHeight = IntArray(2)
        val metrics = DisplayMetrics()
        (context as HomeActivity).windowManager.defaultDisplay.getMetrics(metrics)
        widthAndHeight[0] = metrics.widthPixels
        widthAndHeight[1] = metrics.heightPixels
        return widthAndHeight
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A GO_SUB result from any request switches to fragment 2. A PROGRAM_RESULT_CODE result
        // counts only for request 3, the radio player opened by the mini player, and it reloads
        // the radio state.
        if (resultCode == GO_SUB) {
            showBottomFragment(2, 0)
        } else if (resultCode == PROGRAM_RESULT_CODE && requestCode == 3) {
            refreshRadio()
        }
    }

    fun close() {
        finish()
    }
    fun refreshRadio() {
        mPresenter.refreshRadio()
    }

    override fun responseFragmentEvent(mAny: Any?, mFragmentTag: String) {
        // Only the fragment tag "1" does anything: it opens the login screen. mAny is ignored.
        if (mFragmentTag == "1") startActivity<NewLoginActivity>()
    }
}
