/*
 * Builds a tabbed channel screen and, separately, looks up the user's city. onCreate starts two
 * independent flows. One asks for location permissions, takes a single location fix and hands the
 * city name to the view. The other asks the view for menu data and, when a ChannelList arrives,
 * fills the parallel titles and mFragments lists. It then wires the pager adapter, the
 * MagicIndicator navigator and a page listener to them. Both adapters read those two lists by
 * index, so each title at position n must belong to the fragment at position n.
 */
package cn.tortaren.www.revision.follow.channel.base

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.util.Log
import android.view.LayoutInflater
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.TextView

import cn.tortaren.www.chinanews.R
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
import cn.tortaren.www.revision.follow.channel.fragment.NewChannelFragment

import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import org.jetbrains.anko.textColor

import www.tortaren.cn.library.annotation.FragmentScope
import www.tortaren.cn.library.data.repository.DataTag
import www.tortaren.cn.library.language.mAppLanguage
import www.crionline.cn.library.mvp.presenter.CriBasePresenter
import www.crionline.cn.library.mvp.view.CriBaseView

/**
 * Groups the view and presenter interfaces of one MVP pair and holds no state of its own.
 */
class ChannelBaseContract {

    /**
     * Supplies the Android objects the presenter drives: fragment manager, pager, navigator,
     * indicator and activity. It also supplies data fetching and error display, so the presenter
     * never creates any of these itself.
     */
    interface View : CriBaseView<Presenter> {
        fun setRequest(cityName: String)
        val mchildFragmentManager: FragmentManager
        val commonNavigator: CommonNavigator
        val magicIndicator: MagicIndicator
        val mFragmentViewPager: ViewPager
        val mActivity: Activity
        fun showErrMessage(message: String)
        /**
         * The presenter passes three callbacks: onResponse gets an untyped entity that it checks
         * for ChannelList or LanguageContent, onSuccess is left empty, and onFail gets a code and
         * the throwable.
         */
        fun requestData(onResponse: (m: Any) -> Unit, onSuccess: (it: Int) -> Unit, onFail: (code: Int, throwable: Throwable) -> Unit)//请求菜单数据
    }

    /**
     * Listens for pager title clicks and location fixes, and rebuilds every tab whenever new menu
     * data arrives.
     */
    @FragmentScope
    class Presenter @Inject constructor(private val mView: View) : CriBasePresenter<View, ChannelList>, OnClickListener, BDLocationListener {

        private var selectPosition: Int = 0
        /**
         * Holds the last ChannelList received; each successful menu response replaces it before
         * the tabs are rebuilt.
         */
        var channelData: ChannelList? = null
        /**
         * Reset to 0 on every rebuild, then overwritten with the index the navigator reports as
         * selected.
         */
        private var chooseMenuPosition = 0
        /**
         * Created on first use, when permission is granted or a fix arrives, so mActivity must be
         * available by then. Passing this presenter routes fixes to onReceiveLocation.
         */
        private val locationUtil: LocationUtil by lazy {
            LocationUtil(mView.mActivity, this@Presenter)
        }
        val TAG = "ChannelBaseContract"
        /**
         * Starts at -1 and can only be written from inside the presenter.
         */
        var programFragmentPosition = -1
            private set

        /**
         * Location stops on the first callback, so only one fix is used; if the city is null,
         * setRequest is skipped but location still stops.
         */
        override fun onReceiveLocation(p0: BDLocation?) {
            locationUtil.stopLocation()
            p0?.city?.let { mView.setRequest(it) }
        }

        /**
         * RxPermissions emits true only when both permissions are granted; on denial location
         * never starts and no city request is made.
         */
        private fun requestPermissions() {
            RxPermissions(mView.mActivity)
                .request(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                .subscribe { it ->
                    if (it) {
                        locationUtil.startLocation()
                    }
                }
        }

        /**
         * The two calls do not wait for each other, so setRequest may come before or after the
         * channels are built.
         */
        override fun onCreate() {
            requestPermissions()
            requestMenuData()

        }

        /**
         * These overrides are empty; menu results are handled in requestMenuData's callbacks, so
         * none of them changes state.
         */
        override fun onRequest(entity: ChannelList, mDataTag: DataTag) {

        }

        override fun onSuccess() {

        }

        override fun onFail(e: Throwable) {

        }

        override fun onClick(v: android.view.View?) {

        }

        /**
         * Only the enable list of the first voList entry is used, so voList must be non-null and
         * non-empty or the call throws. For example, with two entries, only the first one's menus
         * become tabs. chooseId is passed through to initChannels.
         */
        fun requestMenuData( chooseId : String = "") {
            mView.requestData({
                when (it) {
                    is ChannelList -> {
                        Log.e(TAG, "ChannelList")
                        channelData = it
                        initChannels(it.voList!![0].enable  , chooseId )
                    }
                    is LanguageContent -> Log.e(TAG, "LanguageContent")
                }
            }, {

            }, { i: Int, throwable: Throwable ->
                val message = throwable.message ?: throwable.toString()
                // Shows throwable.toString() when the message is null; the integer code is
                // ignored.
                mView.showErrMessage(message)
                Log.e(TAG, message)
            })

        }

        /**
         * Lazily created by ChannelBaseContractPresenterTitlesClosure2, then cleared and refilled
         * in place by initChannels so both adapters keep seeing the same list.
         */
        val titles: ArrayList<String> by lazy(ChannelBaseContractPresenterTitlesClosure2)
        /**
         * Kept index-aligned with titles; the pager adapter serves pages straight from it.
         */
        val mFragments by lazy { arrayListOf<Fragment>() }
        /**
         * Built once and reused by every rebuild; it reads titles at call time, so its count
         * follows the current list.
         */
        val cnAdapter: CommonNavigatorAdapter = CnAdapter()

        private inner class CnAdapter : CommonNavigatorAdapter() {

            override fun getCount(): Int = titles.size

            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator = WrapPagerIndicator(context)
                indicator.run {
                    setFillColor(Color.WHITE)
                    setRoundRadius(60.0f)
                    setVerticalPadding(5)
                    setHorizontalPadding(15)
                }
                Log.e("CnAdapter", "getIndicator")
                return null
            }

            // Inflates view_indicator for each tab and shows titles[index]. A click jumps the
            // pager to the same index, so the index must be below mFragments.size.
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                Log.e("CnAdapter", "getTitleView")
                val titleView = CommonPagerTitleView(context)
                titleView.setContentView(LayoutInflater.from(context).inflate(R.layout.view_indicator, null))
                titleView.setOnClickListener {
                    mView.mFragmentViewPager.setCurrentItem(index)
                }
                val titleText = titleView.findViewById(R.id.tv_indicator) as TextView
                titleText.text = titles[index]
                titleView.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onDeselected(i: Int, i1: Int) {
                        //非选中颜色
                        titleText.textColor = Color.parseColor("#999999")
                    }

                    // Selected tabs turn blue and unselected ones grey; the selected index is
                    // recorded in chooseMenuPosition.
                    override fun onSelected(i: Int, i1: Int) {
                        titleText.textColor = Color.parseColor("#008fff")
                        chooseMenuPosition = i
                    }

                    override fun onLeave(i: Int, i1: Int, v: Float, b: Boolean) {
                        Log.e("onLeave", "$i $i1 $v $b")
                    }

                    override fun onEnter(i: Int, i1: Int, v: Float, b: Boolean) {
                        Log.e("onEnter", "$i $i1 $v $b")
                    }
                })
                return titleView
            }

        }

        /**
         * 创建新的展示分类内容
         */
        var vpFragmentAdapter: FragmentPagerAdapter = object : FragmentPagerAdapter(mView.mchildFragmentManager) {

            // Returns the fragment instance built during the last rebuild rather than creating
            // one.
            override fun getItem(position: Int): Fragment {
                return mFragments[position]
            }

            override fun getCount(): Int = mFragments.size

            // FragmentPagerAdapter tags fragments by item id. The identity hash of each new
            // instance gives rebuilt fragments new ids, so old fragments are not reused for the
            // same position.
            override fun getItemId(position: Int): Long = System.identityHashCode(mFragments[position]).toLong()

            override fun getItemPosition(`object`: Any): Int {
                // Reporting every item as gone makes the pager drop and re-create all pages after
                // the data changes.
                return PagerAdapter.POSITION_NONE
            }

            override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
                // Records the fragment now on screen before delegating; currentFragment stays null
                // until the pager first sets a primary item.
                currentFragment = `object` as Fragment
                super.setPrimaryItem(container, position, `object`)
            }
        }

        var currentFragment: Fragment? = null
        private var pageChangeListener: ViewPager.OnPageChangeListener? = null
        /**
         * Clears both lists and rebuilds them in menu order. For example, in zh a menu of tagId
         * "100" plus an item with menuType "2" yields a LiveFragment and a ChannelWebFragment for
         * its menuUrl. In other languages both become NewChannelFragment.
         */
        fun initChannels(mChannelData: List<MenuData>, chooseId: String = "") {
            Log.e(TAG, "initChannels")

            titles.clear()
            mFragments.clear()
            chooseMenuPosition = 0
            mChannelData.withIndex().forEach {

                it.value.run {
                    // Entries with this tagId get neither a title nor a fragment, so the two lists
                    // stay aligned.
                    if (tagId == "0ba27dcc19274a20ab8acae3389047c4") {
                        return@run
                    }
                    titles.add(tagName)

                    Log.e(TAG, "$tagName======$tagId")
                    // Lower-casing makes "ZH" match too; only zh maps special tagIds to dedicated
                    // fragments.
                    if (mAppLanguage.toLowerCase(Locale.CHINA) == "zh") {
                        mFragments.add(
                            when (tagId) {
                                "ec97d6ecf3d249dfbdfadf0e42d089b" -> SubscriptionListFragment.getInstance(tagId)//关注
                                "100" -> LiveFragment.getFragmentInstance(tagId)//节目预告

                                "110" -> CityFragment.getFragmentInstance(tagId)//同城

                                "200" -> InChinaFragment.getFragmentInstance(tagId)//在华外国

                                "222" -> TopLineFragment.getFragmentInstance(tagId)//头条

                                "0ba27dcc19274a20ab8acae3389047c4" -> ExploreFragment.getFragmentInstance(tagId)//in-depth 频道
                                else -> {
                                    // Unmatched tagIds with menuType "2" load menuUrl in a web
                                    // fragment; all others use the generic channel fragment.
                                    if (menuType == "2") {
                                        ChannelWebFragment.getFragmentInstance(menuUrl)
                                    } else {
                                        NewChannelFragment.getFragmentInstance(tagId, menuType, tagName)
                                    }
                                }
                            }
                        )
                    } else {
                        // Outside zh every tab is a NewChannelFragment, whatever its tagId.
                        mFragments.add(NewChannelFragment.getFragmentInstance(tagId, menuType, tagName))
                    }
                    if (mAppLanguage.toLowerCase() == "zh" && chooseId.isNotEmpty()) {
                        tagId == chooseId
                    }

                }
            }

            Log.e(TAG, "titles:$titles")
            Log.e(TAG, "mFragments:$mFragments")
            // Reassigning the adapter makes the pager fetch pages again. The limit keeps up to six
            // pages on each side of the current one alive.
            mView.mFragmentViewPager.adapter = vpFragmentAdapter
            mView.mFragmentViewPager.offscreenPageLimit = 6

            // The navigator needs its adapter before it is attached to the indicator.
            mView.commonNavigator.adapter = cnAdapter
            mView.magicIndicator.navigator = mView.commonNavigator

            // Forwards pager scroll and selection events to the indicator so the highlighted title
            // follows swipes.
            ViewPagerHelper.bind(mView.magicIndicator, mView.mFragmentViewPager)

            // Removes the listener from the previous rebuild so repeated menu loads do not stack
            // listeners.
            pageChangeListener?.let { mView.mFragmentViewPager.removeOnPageChangeListener(it) }
            pageChangeListener = object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                // Only logs the selected position; the title highlighting is driven by the helper
                // bound above.
                override fun onPageSelected(position: Int) {
                    Log.e("fragment", "   $position   ${mView.mFragmentViewPager} ")


                }
            }
            // Non-null here because it was assigned just above.
            mView.mFragmentViewPager.addOnPageChangeListener(pageChangeListener!!)

        }
    }

}
