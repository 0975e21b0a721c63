/*
 * Defines the channel screen's contract: a View interface that exposes the activity's widgets and
 * request hooks, and a Presenter that drives them. On creation the presenter wires click listeners
 * and sets icons by app language and theme. For Chinese it asks for location permission, and
 * either a location fix or a refusal leads to requestMenuData("101"); other languages request
 * menus with no preselected id. initChannels turns a menu list into index-aligned name and
 * fragment lists, binds them to the pager and the tab indicator, and tracks the selected tab. The
 * presenter also shows and hides the language wheel with scale animations.
 */
package cn.tortaren.www.chinanews.channel

import android.Manifest
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.view.ViewPager
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView

import cn.tortaren.www.chinanews.MainActivity
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.channel.fragment.ChannelFragment
import cn.tortaren.www.chinanews.channel.fragment.ChannelWebFragment
import cn.tortaren.www.chinanews.city.CityFragment
import cn.tortaren.www.chinanews.entity.ChannelList
import cn.tortaren.www.chinanews.entity.LanguageContent
import cn.tortaren.www.chinanews.entity.MenuData
import cn.tortaren.www.chinanews.explore.ExploreFragment
import cn.tortaren.www.chinanews.inchina.InChinaFragment
import cn.tortaren.www.chinanews.live.LiveFragment
import cn.tortaren.www.chinanews.subscribe.recommend.SubscriptionListFragment
import cn.tortaren.www.chinanews.topline.TopLineFragment
import cn.tortaren.www.chinanews.util.LocationUtil
import cn.tortaren.www.chinanews.util.ThemeUtil
import cn.tortaren.www.chinanews.widget.MyViewPager

import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener
import com.facebook.drawee.view.SimpleDraweeView
import com.lukedeighton.wheelview.WheelView
import com.lukedeighton.wheelview.adapter.WheelAdapter
import com.tbruyelle.rxpermissions2.RxPermissions

import java.util.Locale

import javax.inject.Inject

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.data.repository.DataTag
import www.tortaren.cn.library.language.locationCityName
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.mChooseMenuName
import www.tortaren.cn.library.language.parentLanguageId
import www.crionline.cn.library.mvp.presenter.CriBasePresenter
import www.crionline.cn.library.mvp.view.CriBaseView

/**
 * Namespace for the View and Presenter pair; it holds no state of its own.
 */
class ChannelContract {

    /**
     * Implemented by the screen that hosts the channels. The presenter reads these widgets
     * directly and calls back through the functions below, so the widgets onCreate touches must
     * exist before it runs.
     */
    interface View : CriBaseView<ChannelContract.Presenter> {

        val mContext: MainActivity

        val mFragmentManager: FragmentManager

        /**
         * 切换语言控件
         */
        val mLanguageBtn: ImageView
        /**
         * 语言控件关闭按钮
         */
        val mLanguageClose: ImageView

        val mDragView: ImageView
        val mLanguageLayout: FrameLayout
        val mLanguageChooseView: WheelView
        val mChangeLanguage: SimpleDraweeView
        val commonNavigator: CommonNavigator
        val mChannelView: MagicIndicator
        val mChannelPage: MyViewPager
        fun showErrMessage(message: String)

        /**
         * Requests menu data. The presenter passes a response handler built from itself and the
         * chosen id, plus separate success and fail handlers that each receive an Int.
         */
        fun requestData(onResponse: (Any) -> Unit, onSuccess: (Int) -> Unit, onFail: (Int, Throwable) -> Unit)

        fun changeLanguage(languageId: String)

        /**
         * Receives the place name from onReceiveLocation: the saved locationCityName when it is
         * set, otherwise the province of the fix.
         */
        fun setRequest(cityName: String)

        fun goToEditLanguage()

        fun goToMenu()

        val mBtnMenu: SimpleDraweeView
    }

    /**
     * Activity-scoped presenter injected with its View. It is the click listener for the menu,
     * language and floating buttons, and the location listener for LocationUtil. Channel names and
     * fragments are kept as two index-aligned lists, and chooseMenuPosition tracks the current
     * page.
     */
    @ActivityScope
    class Presenter @Inject constructor(internal val mView: View) : CriBasePresenter<ChannelContract.View, ChannelList>, android.view.View.OnClickListener, BDLocationListener {

        /**
         * Called by LocationUtil after startLocation. Location is stopped first, so one fix leads
         * to one menu request. A saved city name takes precedence over the fix's province. Menus
         * are then requested with chooseId "101", so initChannels opens on the channel whose tagId
         * matches it.
         */
        override fun onReceiveLocation(location: BDLocation?) {
            locationUtil.stopLocation()
            if (locationCityName.isEmpty()) {
                mView.setRequest(location!!.province)
            } else {
                mView.setRequest(locationCityName)
            }
            requestMenuData("101")
        }

        override fun onSuccess() {
        }

        override fun onFail(e: Throwable) {
        }

        override fun onRequest(entity: ChannelList, mDataTag: DataTag) {
        }

        /**
         * Computed on every read from the page index that onPageSelected updates. It indexes
         * mChannelNames, so initChannels must already have filled that list up to the current
         * index.
         */
        val selectMenuName: String get() = mChannelNames[chooseMenuPosition]
        internal var chooseMenuPosition = 0
        var adapter: CommonNavigatorAdapter? = null

        /**
         * Index-aligned with mChannelFragments: entry i names the tab whose page is fragment i.
         * Both are created lazily on first access and are cleared and refilled together in
         * initChannels.
         */
        val mChannelNames: ArrayList<String> by lazy(ChannelContractPresenterMChannelNamesClosure2)
        val mChannelFragments: ArrayList<Fragment> by lazy(ChannelContractPresenterMChannelFragmentsClosure2)

        private lateinit var mChannelAdapter: XFragmentAdapter

        /**
         * Must run after the View's widgets exist. Chinese app language takes the location path
         * (permission, then a fix or a refusal, then requestMenuData("101")). Any other language
         * requests menus at once with an empty chooseId, so the first channel is shown.
         */
        override fun onCreate() {
            mView.mBtnMenu.setOnClickListener(this)
            mView.mChangeLanguage.setOnClickListener(this)
            refreshMenuIcon()
            if (mAppLanguage.toLowerCase() == "zh") {
                requestPermissions()
            } else {
                requestMenuData()
            }
            mView.mLanguageBtn.setOnClickListener(this)
            mView.mDragView.setOnClickListener(this)
            mView.mLanguageClose.setOnClickListener(this)

            // Picks the language button image from the zh or en set by app language, and uses the
            // gray variants when ThemeUtil.isGray() returns "0"; the drag view image depends only
            // on the theme.
            if (mAppLanguage.toLowerCase(Locale.CHINA) == "zh") {
                if (ThemeUtil.isGray() == "0") {
                    mView.mLanguageBtn.setImageResource(R.mipmap.language_btn_gray_zh)
                    mView.mDragView.setImageResource(R.mipmap.float_btn_gray)
                } else {
                    mView.mLanguageBtn.setImageResource(R.mipmap.language_btn_zh)
                    mView.mDragView.setImageResource(R.mipmap.float_btn)
                }

            } else {
                if (ThemeUtil.isGray() == "0") {
                    mView.mLanguageBtn.setImageResource(R.mipmap.language_btn_gray_en)
                    mView.mDragView.setImageResource(R.mipmap.float_btn_gray)
                } else {
                    mView.mLanguageBtn.setImageResource(R.mipmap.language_btn_en)
                    mView.mDragView.setImageResource(R.mipmap.float_btn)
                }
            }
        }

        /**
         * Created on first use with this presenter as its listener, so onReceiveLocation receives
         * its fixes.
         */
        private val locationUtil: LocationUtil by lazy {
            LocationUtil(
                mView.mContext,
                this
            )
        }

        /**
         * Asks for coarse and fine location together. RxPermissions emits one granted flag, which
         * is true only if both are granted. Either outcome leads to a menu request: directly on
         * refusal, or through onReceiveLocation after a fix.
         */
        private fun requestPermissions() {
            val rxPermissions = RxPermissions(mView.mContext)
            rxPermissions.request(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
                .subscribe { granted ->
                    if (granted) {
                        locationUtil.startLocation()
                    } else {
                        requestMenuData("101")
                    }
                }
        }

        override fun onDestroy() {
        }

        /**
         * The default empty chooseId preselects no channel; the response closure captures this
         * presenter and chooseId.
         */
        fun requestMenuData(chooseId: String = "") {
            mView.requestData(
                ChannelContractPresenterRequestMenuDataClosure(this, chooseId),
                ChannelContractPresenterRequestMenuDataClosure2,
                ChannelContractPresenterRequestMenuDataClosure3
            )
        }

        /**
         * Must be set before tabs are built or pages are selected. getTitleView and onPageSelected
         * read tag ids from its first voList entry's enable list, using the same index as the
         * pages.
         */
        var channelData: ChannelList? = null
        /**
         * Index the language wheel is set to each time the language layout is opened.
         */
        internal var selectPosition = 0
        var programFragmentPosition = -1
            private set

        /**
         * Rebuilds both lists from mChannelData in order, then creates a fresh pager adapter and
         * navigator adapter, so the old pages and tabs are replaced. Precondition: every tagName
         * is non-null.
         */
        internal fun initChannels(mChannelData: MutableList<MenuData>, chooseId: String = "") {
            mChannelNames.clear()
            mChannelFragments.clear()
            // Index of the page to open first. It stays 0 unless a tagId matches chooseId.
            // Example: tagIds ["222", "101", "200"] with chooseId "101" give 1; with several
            // matches the last one wins.
            var itemError = 0
            chooseMenuPosition = 0
            mChannelData.forEachIndexed { index, channel ->
                mChannelNames.add(channel.tagName!!)
                // Only Chinese app language maps tagIds to special fragments; every other language
                // gets a ChannelFragment for each channel.
                when {
                    mAppLanguage.toLowerCase(Locale.CHINA) == "zh" -> {
                        mChannelFragments.add(
                            when (channel.tagId) {
                                "ec97d6ecf3d249dfbdfadf0e42d089b" -> SubscriptionListFragment.getInstance("ec97d6ecf3d249dfbdfadf0e42d089b")
                                "100" -> LiveFragment.getFragmentInstance(channel.tagId)
                                "110" -> CityFragment.getFragmentInstance(channel.tagId)
                                "200" -> InChinaFragment.getFragmentInstance(channel.tagId)
                                "222" -> TopLineFragment.getFragmentInstance(channel.tagId)
                                "0ba27dcc19274a20ab8acae3389047c4" -> ExploreFragment.getFragmentInstance(channel.tagId)
                                else -> {
                                    // Menu type "2" shows the channel's menuUrl in a web fragment;
                                    // any other type gets a regular channel fragment.
                                    if (channel.menuType == "2") {
                                        ChannelWebFragment.getFragmentInstance(channel.menuUrl)
                                    } else {
                                        ChannelFragment.getFragmentInstance(
                                            channel.tagId,
                                            channel.menuType,
                                            channel.tagName
                                        )
                                    }
                                }
                            }
                        )
                    }
                    else -> {
                        mChannelFragments.add(
                            ChannelFragment.getFragmentInstance(
                                channel.tagId,
                                channel.menuType,
                                channel.tagName
                            )
                        )
                    }
                }

                // The preselection applies only for Chinese app language; otherwise the pager
                // opens on index 0.
                if (mAppLanguage.toLowerCase() == "zh" && chooseId.isNotEmpty()) {
                    if (channel.tagId.equals(chooseId)) {
                        itemError = index
                    }
                }
            }

            mChannelAdapter = XFragmentAdapter(mChannelFragments, mView.mFragmentManager)
            mView.mChannelPage.adapter = mChannelAdapter
            // Keeps three pages on each side of the current one alive, so switching between nearby
            // tabs does not recreate them.
            mView.mChannelPage.offscreenPageLimit = 3
            adapter = NavigatorAdapter()
            mView.commonNavigator.adapter = adapter
            mView.mChannelView.navigator = mView.commonNavigator
            // Binds the indicator to the pager so that swipes move the tab highlight; taps work
            // the other way, through OnTabItemClickListener.
            ViewPagerHelper.bind(mView.mChannelView, mView.mChannelPage)
            mView.mChannelPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                // Keeps chooseMenuPosition and the shared mChooseMenuName in step with the visible
                // page. The tagId is looked up in channelData by page index, so that list must
                // line up with the menus passed to initChannels.
                override fun onPageSelected(position: Int) {
                    chooseMenuPosition = position
                    mChooseMenuName = channelData!!.voList!![0].enable[position].tagId
                }
            })
            // Set after the adapter and listener are in place, so moving to a non-zero index
            // triggers onPageSelected, which records the chosen menu.
            mView.mChannelPage.currentItem = itemError
        }

        /**
         * 根据应用语言和父语言设置切换语言图标
         */
        fun refreshMenuIcon() {
            // The four branches cover every combination, so exactly one icon is set; comparisons
            // ignore case, and `and` evaluates both sides. Examples: app zh with parent zh gives
            // earth; app en with parent zh gives change_language_zh; app fr with parent en gives
            // change_parent; app en with parent en gives change_language_zh.
            if ((mAppLanguage.toLowerCase(Locale.CHINA) == "zh") and
                (parentLanguageId.toLowerCase(Locale.CHINA) == "zh")
            ) {
                mView.mChangeLanguage.setImageResource(R.mipmap.earth)
            } else if ((mAppLanguage.toLowerCase(Locale.CHINA) != "zh") and
                (parentLanguageId.toLowerCase(Locale.CHINA) == "zh")
            ) {
                mView.mChangeLanguage.setImageResource(R.mipmap.change_language_zh)
            } else if ((mAppLanguage.toLowerCase(Locale.CHINA) !=
                        parentLanguageId.toLowerCase(Locale.CHINA)) and
                (parentLanguageId.toLowerCase(Locale.CHINA) != "zh")
            ) {
                mView.mChangeLanguage.setImageResource(R.mipmap.change_parent)
            } else if ((mAppLanguage.toLowerCase(Locale.CHINA) ==
                        parentLanguageId.toLowerCase(Locale.CHINA)) and
                (parentLanguageId.toLowerCase(Locale.CHINA) != "zh")
            ) {
                mView.mChangeLanguage.setImageResource(R.mipmap.change_language_zh)
            }
        }

        /**
         * Feeds the language wheel one flag per voList entry, read from assets by the entry's
         * lower-cased id. For example, id "EN" loads languageImage/en.png, or
         * languageImageGray/en.png in the gray theme.
         */
        inner class FlagAdapter(val languageContent: LanguageContent) : WheelAdapter {
            override fun getDrawable(position: Int): Drawable {
                val fileName = if (ThemeUtil.isGray() == "0") {
                    "languageImageGray/${languageContent.voList!![position].id!!.toLowerCase(Locale.CHINA)}.png"
                } else {
                    "languageImage/${languageContent.voList!![position].id!!.toLowerCase(Locale.CHINA)}.png"
                }
                val drawable =
                    BitmapDrawable(
                        ChinaNewsApp.mInstance.resources,
                        getImageFromAssetsFile(ChinaNewsApp.mInstance, fileName)
                    )
                // Every call appends, so the list grows each time the wheel asks for a drawable,
                // including repeated requests for the same position.
                drawableList.add(drawable)
                return drawable
            }

            override fun getCount(): Int = languageContent.voList!!.size


        }

        /**
         * Created on first access; it collects the drawables that FlagAdapter hands out.
         */
        private val drawableList: ArrayList<BitmapDrawable> by lazy(ChannelContractPresenterDrawableListClosure2)

        /**
         * 读取 assets 中的图片，读取失败时使用默认图标
         */
        private fun getImageFromAssetsFile(activity: Application, fileName: String): Bitmap {
            // The default icon is decoded first. If opening the asset fails, the exception is
            // caught and printed, and the earth image is returned instead.
            var image: Bitmap? =
                BitmapFactory.decodeResource(activity.resources, R.mipmap.earth)
            val am = activity.assets
            try {
                val `is` = am.open(fileName)
                image = BitmapFactory.decodeStream(`is`)
                `is`.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return image!!
        }

        /**
         * Keeps the list it is given rather than a copy, so its pages are whatever
         * mChannelFragments holds. FragmentStatePagerAdapter may destroy off-screen fragments
         * after saving their state.
         */
        class XFragmentAdapter(private var fragments: List<Fragment>, fm: FragmentManager?) :
            FragmentStatePagerAdapter(fm) {

            override fun getItem(position: Int): Fragment {
                return fragments.get(position)
            }

            override fun getCount(): Int {
                return fragments.size
            }
        }

        /**
         * Builds one tab per channel name. It reads mChannelNames live, so getCount follows the
         * latest initChannels.
         */
        private inner class NavigatorAdapter : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mChannelNames.size
            }

            /**
             * Draws a rounded pill behind the selected title: white in the gray theme, otherwise
             * the color string from ThemeUtil, which Color.parseColor must be able to parse.
             */
            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = WrapPagerIndicator(context)
                if (ThemeUtil.isGray() == "0") {
                    indicator.fillColor = Color.WHITE
                } else {
                    indicator.fillColor = Color.parseColor(ThemeUtil.sp_menu_choose_view_bg)
                }
                indicator.roundRadius = 60F
                indicator.verticalPadding = 5
                return indicator
            }

            /**
             * 导航菜单
             */
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.textSize = 16F
                simplePagerTitleView.text = mChannelNames[index]
                if (ThemeUtil.isGray() == "0") {
                    simplePagerTitleView.normalColor = Color.WHITE
                } else {
                    simplePagerTitleView.normalColor = Color.parseColor(ThemeUtil.sp_menu_normal_text_bg)
                }

                // In the gray theme, titles are white and the selected one is a fixed gray; other
                // themes take both colors from ThemeUtil.
                if (ThemeUtil.isGray() == "0") {
                    simplePagerTitleView.selectedColor = Color.parseColor("#666666")
                } else {
                    simplePagerTitleView.selectedColor = Color.parseColor(ThemeUtil.sp_menu_choose_text_bg)
                }

                // The tag id is read from channelData at the same index, so channelData must be
                // set and cover every tab before the navigator builds titles.
                simplePagerTitleView.setOnClickListener(
                    OnTabItemClickListener(
                        index,
                        mChannelNames[index],
                        channelData!!.voList!![0].enable[index].tagId
                    )
                )
                return simplePagerTitleView
            }

            private inner class OnTabItemClickListener(
                var position: Int,
                var text: String,
                var itemType: String
            ) : android.view.View.OnClickListener {
                /**
                 * Only position is used: the tap moves the pager, and the ViewPagerHelper binding
                 * then moves the indicator.
                 */
                override fun onClick(v: android.view.View?) {
                    mView.mChannelPage.currentItem = position
                }
            }
        }

        /**
         * Grows from nothing to full size in 300 ms, pivoting at 95% of the view's own width and
         * height, near its bottom-right corner.
         */
        private fun showAnimation(): Animation {
            val scaleAnimation = ScaleAnimation(
                0.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.95f, Animation.RELATIVE_TO_SELF, 0.95f
            )
            scaleAnimation.duration = 300
            return scaleAnimation
        }

        /**
         * The reverse of showAnimation: shrinks to nothing around the same pivot in 300 ms.
         */
        internal fun dismissAnimation(): Animation {
            val scaleAnimation = ScaleAnimation(
                1.0f, 0.0f, 1.0f, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.95f, Animation.RELATIVE_TO_SELF, 0.95f
            )
            scaleAnimation.duration = 300
            return scaleAnimation
        }

        /**
         * Same steps as the drag-view and close-button branches of onClick: shrink both views,
         * show the language button again, and hide the layout.
         */
        fun languageLayoutDismiss() {
            mView.mDragView.animation = dismissAnimation()
            mView.mDragView.animation.start()
            mView.mLanguageChooseView.animation = dismissAnimation()
            mView.mLanguageChooseView.animation.start()

            mView.mLanguageBtn.visibility = android.view.View.VISIBLE
            mView.mLanguageLayout.visibility = android.view.View.GONE
        }

        /**
         * `when` matches v against each view by equality, so a click from any view not listed here
         * does nothing.
         */
        override fun onClick(v: android.view.View?) {
            when (v) {
                mView.mBtnMenu -> {
                    mView.goToMenu()
                }
                mView.mChangeLanguage -> {
                    mView.goToEditLanguage()
                }
                mView.mDragView -> {
                    mView.mDragView.animation = dismissAnimation()
                    mView.mDragView.animation.start()
                    mView.mLanguageChooseView.animation = dismissAnimation()
                    mView.mLanguageChooseView.animation.start()

                    mView.mLanguageBtn.visibility = android.view.View.VISIBLE
                    mView.mLanguageLayout.visibility = android.view.View.GONE
                }
                mView.mLanguageBtn -> {
                    // Opens only while the layout is hidden, so another tap while it is open does
                    // nothing. The wheel is reset to selectPosition each time it opens.
                    if (mView.mLanguageLayout.visibility == android.view.View.GONE) {
                        mView.mDragView.animation = showAnimation()
                        mView.mDragView.animation.start()
                        mView.mLanguageChooseView.animation = showAnimation()
                        mView.mLanguageChooseView.animation.start()

                        mView.mLanguageBtn.visibility = android.view.View.GONE
                        mView.mLanguageLayout.visibility = android.view.View.VISIBLE

                        mView.mLanguageChooseView.selected = selectPosition
                    }
                }
                mView.mLanguageClose -> {
                    mView.mDragView.animation = dismissAnimation()
                    mView.mDragView.animation.start()
                    mView.mLanguageChooseView.animation = dismissAnimation()
                    mView.mLanguageChooseView.animation.start()

                    mView.mLanguageBtn.visibility = android.view.View.VISIBLE
                    mView.mLanguageLayout.visibility = android.view.View.GONE
                }
            }
        }
    }

}
