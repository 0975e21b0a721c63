/*
 * Builds a three-page "follow" screen: a horizontal banner list in a collapsing app bar, a tab
 * strip, and a ViewPager holding two subscription lists and a channel page. The View interface
 * hands the presenter its widgets and a data request, and the presenter wires the pager, the
 * indicator and the banner from them. onCreate requests banner data, then builds the pages and the
 * tab strip, then registers an app-bar offset listener that hides the banner once the bar
 * collapses far enough. visibilityHead brings the banner back and refreshes whichever page the
 * pager adapter last stored in currentFragment. vpFragmentAdapter is created when the presenter is
 * constructed, so mchildFragmentManager must already be usable by then.
 */
package cn.tortaren.www.revision.follow

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.support.design.widget.AppBarLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.revision.base.UIUtil
import cn.tortaren.www.revision.data.BannerList
import cn.tortaren.www.revision.discover.listfragment.DiscoverListFragment
import cn.tortaren.www.revision.follow.channel.base.ChannelBaseFragment
import cn.tortaren.www.revision.follow.channel.fragment.NewChannelFragment
import cn.tortaren.www.revision.recommend.NewSubscriptionListFragment
import cn.tortaren.www.revision.tangramList.adapter.HomeHotTopicAdapter

import com.facebook.drawee.view.SimpleDraweeView
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import javax.inject.Inject

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.annotation.FragmentScope
import www.tortaren.cn.library.data.repository.DataTag
import www.crionline.cn.library.mvp.presenter.CriBasePresenter
import www.crionline.cn.library.mvp.view.CriBaseView

/**
 * Only groups the View and Presenter types; the outer class has no members of its own.
 */
class FollowContract {
    /**
     * The presenter reads the screen's widgets and flags only through this interface, and never
     * touches the fragment directly.
     */
    interface View : CriBaseView<Presenter> {
        /**
         * The entity arrives typed as Any, so the presenter checks its type before using it; the
         * presenter's onSuccess and onFail callbacks do nothing.
         */
        fun requestTabData(
            onResponse: (entity: Any) -> Unit,
            onSuccess: (responseCode: Int) -> Unit,
            onFail: (responseCode: Int, throwable: Throwable) -> Unit
        )

        /**
         * The presenter passes 3 when the header collapses and 4 when visibilityHead restores it.
         */
        fun changeActivityText(tag: Int)

        val mActivity: Activity
        /*头部banner*/
        val bannerRecyclerView: RecyclerView
        /*标识*/
        val commonNavigator: CommonNavigator
        /**
         * Read once, while the presenter is being constructed, to back vpFragmentAdapter.
         */
        val mchildFragmentManager: FragmentManager
        val discoverListFragment: DiscoverListFragment
        /*头部折叠*/
        val mAppBarLayout: AppBarLayout
        /*刷新Layout*/
        val refreshLayout : SmartRefreshLayout
        /*标识*/
        val magicIndicator: MagicIndicator
        /*ViewPager*/
        val mFragmentViewPager: ViewPager
        /*是否隐藏header*/
        var isHideHeaderLayout: Boolean
        var isShowFollow : Boolean
    }

    /**
     * Gets its View through injection. Its inherited onRequest, onSuccess and onFail are left
     * empty, and banner data comes instead through the callbacks passed in requestTabData.
     */
    @FragmentScope
    class Presenter @Inject constructor(private val mView: FollowContract.View) : CriBasePresenter<View, BannerList>, AppBaseAdapter.ItemOnClickListener {
        /**
         * Tag for the Log.e call in requestTabData.
         */
        val TAG = "FollowContract"

        /*头部数据*/
        lateinit var mBannerList: BannerList

        /**
         * Matched to titles by index, so page i shows titles[i]; filled by initFragments and read
         * by vpFragmentAdapter.
         */
        val mFragments: ArrayList<Fragment> by lazy { ArrayList<Fragment>() }

        /**
         * Supplies both the tab count and the tab labels to the indicator adapter.
         */
        val titles: ArrayList<String> by lazy { ArrayList<String>() }

        /**
         * The pager and indicator are built here even if no banner data ever arrives, because
         * initHead is the only step that depends on the response.
         */
        override fun onCreate() {
            requestTabData()
            initFragments()
            HeadGone()
        }

        override fun onRequest(entity: BannerList, mDataTag: DataTag) {}

        override fun onSuccess() {}

        override fun onFail(e: Throwable) {}

        override fun onDestroy() {}

        fun initHead(entity: BannerList) {
            mView.bannerRecyclerView.layoutManager = LinearLayoutManager(ChinaNewsApp.mInstance as Context, LinearLayoutManager.HORIZONTAL, false)
            mView.bannerRecyclerView.adapter = RvHeadAdapter(entity)
        }

        /**
         * Clearing both lists first keeps a repeated call from stacking extra tabs and pages.
         */
        fun initFragments() {
            titles.clear()
            titles.add("关注")
            titles.add("最新")
            titles.add("频道")

            mFragments.clear()
            // Each title is compared with the list's own entries, so the first two pages are
            // subscription lists that differ only in their second argument ("1" or "2"), and the
            // third is a ChannelBaseFragment.
            for (title in titles) {
               if (title == titles[0]){
                  mFragments.add(NewSubscriptionListFragment.getInstance("ec97d6ecf3d249dfbdfadf0e42d089b","1"))
               }else if (title == titles[1]){
                  mFragments.add(NewSubscriptionListFragment.getInstance("ec97d6ecf3d249dfbdfadf0e42d089b","2"))
               }else if (title == titles[2]){
                  mFragments.add(ChannelBaseFragment())
               }
            }
            // Set only after mFragments is filled, because getCount reads its size.
            mView.mFragmentViewPager.adapter = vpFragmentAdapter
            // With 3 pages the limit is 3, so every other page stays within reach of the current
            // one and keeps its state when tabs switch.
            mView.mFragmentViewPager.offscreenPageLimit = mFragments.size
            mView.mFragmentViewPager.currentItem=0
            // Built last because the indicator adapter reads titles.
            initMagicIndicator()
        }


        /*关注数据Adapter*/
        private inner class RvHeadAdapter(var mData: BannerList) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

            private var itemClickListener: HomeHotTopicAdapter.ItemClickListener? = null

            /**
             * attachToRoot is false because the RecyclerView attaches the item view itself; parent
             * is used only for its context and layout params.
             */
            override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
                val view =
                    LayoutInflater.from(parent!!.context).inflate(R.layout.item_follow_banner, parent, false)
                return MyHolder(view)
            }

            /**
             * Reads mBannerList rather than the constructor's mData; both hold the same object,
             * since initHead is only called after mBannerList is assigned.
             */
            override fun getItemCount(): Int = mBannerList.voList!!.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {

                var index = position
                // With 5 banners, position 3 gives index 3. Positions never reach the item count,
                // so index always equals position.
                index %= mBannerList.voList!!.size

                if (holder is MyHolder) {
                    //给首个Item添加一个marginLeft值为10dp
                    if (position == 0) {
                        // The else branch resets the margin because holders are recycled: a holder
                        // first bound at position 0 would otherwise keep its 10dp left margin at
                        // any later position.
                        val params = FrameLayout.LayoutParams(holder.llRootView.layoutParams)
                        params.setMargins(UIUtil.dip2px(ChinaNewsApp.mInstance as Context, 10.0), 0, 0, 0)
                        holder.llRootView.layoutParams = params
                    } else {
                        val params = FrameLayout.LayoutParams(holder.llRootView.layoutParams)
                        params.setMargins(0, 0, 0, 0)
                        holder.llRootView.layoutParams = params
                    }
                    // Fresco loads the picture from this URL string.
                    holder.imageView.setImageURI(mBannerList.voList!![position].cPicUrl)
                    // A new listener replaces the old one on every bind, so a recycled holder
                    // opens the banner it currently shows.
                    holder.imageView.setOnClickListener {
                        // The action is chosen by cUrlType ("II", "LL", "LV", "li" or "fm"). Any
                        // other value makes the click do nothing, and the comparison is
                        // case-sensitive.
                        if (mBannerList.voList!![index].cUrlType.equals("II")) {
                            // Fills the shared tracking map and name, builds an action from them
                            // with ConstructTS, and reports it through BehaviourTracker before
                            // opening the detail page.
                            TS_ACTION_VALUE = HashMap<String, String>()
                            TS_ACTION_VALUE?.put("page_id", "ec97d6ecf3d249dfbdfadf0e42d089b")
                            TS_ACTION_VALUE?.put("page_name", "关注-推荐区")
                            TS_ACTION_VALUE?.put("action_type", "click")
                            TS_ACTION_NAME = "点击推荐"
                            TS_ACTION_VALUE?.put("action_name", "点击推荐")
                            val construct = ConstructTS()
                            TSAction = construct.construct(
                                TS_ACTION_VALUE, TS_ACTION_NAME,
                                TS_ACTION_VALUE?.get("page_id").toString(),
                                TS_ACTION_VALUE?.get("page_name").toString()
                            )
                            BehaviourTracker.onAction(ChinaNewsApp.mInstance, TSAction)
                            val intent =
                                when {
                                    // Looks at the last three characters of cUrl: "x/a.gif" opens
                                    // DetailImageActivity, while "x/a.GIF" or "x/a.html" opens
                                    // DetailActivity.
                                    mBannerList.voList!![index].cUrl!!.substring(mBannerList.voList!![index].cUrl!!.length - 3) == "gif" ->
                                        Intent(holder.imageView.context, DetailImageActivity::class.java)
                                    else -> Intent(
                                        holder.imageView.context,
                                        DetailActivity::class.java
                                    )
                                }
                            intent.putExtra("detailUrl", mBannerList.voList!![index].cUrl)
                            intent.putExtra("detailTitle", mBannerList.voList!![index].cTitle)
                            intent.putExtra("detailType", "1")
                            // Only gallery items carry detailId; other types send just the URL,
                            // title and detailType "1".
                            if (mBannerList.voList!![index].cType == "gallery") {
                                intent.putExtra("detailId", mBannerList.voList!![index].id)
                            }
                            ActivityUtils.startActivity(intent)
                        } else if (mBannerList.voList!![index].cUrlType.equals("LL")) {   //  实时直播
                            // The live branch reports the FollowUserAction2 action, then opens the
                            // web view with HomeLiveFragment set to 1 and the banner URL.
                            BehaviourTracker.onAction(ChinaNewsApp.mInstance, FollowUserAction2)
                            val liveWebviewIntent = Intent(mView.mActivity, NewsWebviewActivity::class.java)
                            liveWebviewIntent.putExtra("HomeLiveFragment", 1)
                            liveWebviewIntent.putExtra("webUrl", mBannerList.voList!![index].cUrl)
                            ActivityUtils.startActivity(liveWebviewIntent)
                        } else if (mBannerList.voList!![index].cUrlType.equals("LV")) { //  实时视频
                            // Opens the video screen with only the banner URL; no tracking is sent
                            // on this branch.
                            val videoWebviewIntent = Intent(mView.mActivity, VideoActivity::class.java)
                            videoWebviewIntent.putExtra("VideoUrl", mBannerList.voList!![index].cUrl)
                            ActivityUtils.startActivity(videoWebviewIntent)
                        } else if (mBannerList.voList!![index].cUrlType.equals("li")) {    //  首页的直播界面
                            val videoWebviewIntent = Intent(mView.mActivity, NewsWebviewActivity::class.java)
                            videoWebviewIntent.putExtra("HomeLiveFragment", 1)
                            videoWebviewIntent.putExtra("webUrl", mBannerList.voList!![index].cUrl)
                            ActivityUtils.startActivity(videoWebviewIntent)
                        } else if (mBannerList.voList!![index].cUrlType.equals("fm")) { // 关注下更多主播
                            // Starts no activity; it switches the pager to its second page, titled
                            // "最新".
                            mView.mFragmentViewPager.currentItem = 1
                        }
                    }
                }
            }


        }

        /**
         * Each view is looked up and cast on first access and then reused for later binds of the
         * same holder.
         */
        inner class MyHolder(view: android.view.View) : RecyclerView.ViewHolder(view) {
            val imageView: SimpleDraweeView by lazy { view.findViewById<android.view.View>(R.id.iv_follow_banner) as SimpleDraweeView }

            val llRootView: LinearLayout by lazy { view.findViewById<android.view.View>(R.id.ll_follow_banner) as LinearLayout }
        }

        /**
         * Adjust mode spreads the three titles evenly across the indicator. Tapping a title sets
         * the pager page, and ViewPagerHelper.bind moves the indicator as the pager scrolls.
         */
        private fun initMagicIndicator() {
            mView.magicIndicator.navigator = mView.commonNavigator
            mView.commonNavigator.isAdjustMode = true
            mView.commonNavigator.adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = titles.size

                override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                    val titleView = SimplePagerTitleView(context)
                    titleView.text = titles[index]
                    titleView.setOnClickListener { mView.mFragmentViewPager.currentItem = index }
                    return titleView
                }

                override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context)
            }
            ViewPagerHelper.bind(mView.magicIndicator, mView.mFragmentViewPager)
        }

        /**
         * Initialised during construction. getItem hands back the prebuilt instances from
         * mFragments and does not create new ones.
         */
        var vpFragmentAdapter: FragmentPagerAdapter = object : FragmentPagerAdapter(mView.mchildFragmentManager) {

            override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
                // Records the page the pager treats as current before delegating; visibilityHead
                // decides how to refresh based on this value.
                currentFragment = obj as Fragment
                super.setPrimaryItem(container, position, obj)
            }

            override fun getItem(position: Int): Fragment {
                return mFragments[position]
            }

            override fun getCount(): Int {
                return mFragments.size
            }

            override fun getItemPosition(obj: Any): Int {
                // Reports every page as changed, so a notifyDataSetChanged makes the pager rebuild
                // its pages instead of keeping their old positions.
                return POSITION_NONE
            }
        }

        /**
         * Does nothing unless HeadGone has marked the header hidden. It then clears the flag and
         * refreshes the current page: a subscription list is scrolled to the top and reloaded, and
         * the channel page reloads only when its own current child is a NewChannelFragment.
         */
        fun visibilityHead() {
            if (mView.isHideHeaderLayout) {
                mView.changeActivityText(4)
                mView.isHideHeaderLayout = false
                if(currentFragment is NewSubscriptionListFragment) {
                    currentFragment!!.view!!.findViewById<RecyclerView>(R.id.rv_list).scrollToPosition(0)
                    (currentFragment as NewSubscriptionListFragment).onRefresh()
                }else if (currentFragment is ChannelBaseFragment){
                    if(((currentFragment as ChannelBaseFragment).mPresenter.currentFragment) is NewChannelFragment) {
                        val fragment = ((currentFragment as ChannelBaseFragment).mPresenter.currentFragment) as NewChannelFragment
                        fragment.onRefresh(mView.refreshLayout)
                    }
                }
                mView.bannerRecyclerView.visibility = android.view.View.VISIBLE
                    // Handler() posts to the calling thread's looper. After 300 ms it puts back
                    // the scroll and exit-until-collapsed flags that HeadGone cleared, so the
                    // banner again scrolls away with the content.
                    Handler().postDelayed({
                        val params =
                            mView.bannerRecyclerView.layoutParams as AppBarLayout.LayoutParams
                        params.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                                AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                        mView.bannerRecyclerView.layoutParams = params
                    }, 300)

            }
        }

        /**
         * Stays null until the pager first calls setPrimaryItem; until then both type checks in
         * visibilityHead fail and no page is refreshed.
         */
        var currentFragment: Fragment? = null

        /**
         * The offset is 0 with the app bar fully expanded and grows more negative as it collapses.
         * At -400 the header is marked hidden and changeActivityText(3) is called; at -200 nothing
         * happens. The listener fires on every offset change, so each change at -315 or below
         * posts another hide. The hide runs 100 ms later: clearing the scroll flags stops the
         * banner from scrolling with the bar, and the banner is set to GONE.
         */
        private fun HeadGone() {
            mView.mAppBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, i ->
                when {
                    //关闭
                    i <= -315 -> {
                        mView.isHideHeaderLayout = true
                        mView.changeActivityText(3)
                        Handler().postDelayed({
                            val params =
                                mView.bannerRecyclerView.layoutParams as AppBarLayout.LayoutParams
                            params.scrollFlags = 0
                            mView.bannerRecyclerView.visibility = android.view.View.GONE
                            mView.bannerRecyclerView.layoutParams = params
                        }, 100)
                    }
                    else -> {
                    }
                }
            })
        }

        /**
         * Only a BannerList with at least one item is stored and shown. An empty list, any other
         * entity type, or a failure leaves the banner as it was and mBannerList unassigned.
         */
        fun requestTabData() {
            Log.e(TAG, "requestTabData")

            mView.requestTabData(
                onResponse = {
                    if (it is BannerList) {
                        if (it.voList!!.size > 0) {
                            mBannerList = it
                            initHead(mBannerList)
                        }
                    }
                },
                onSuccess = {},
                onFail = { _, _ -> }
            )

        }

        /**
         * Required by AppBaseAdapter.ItemOnClickListener; the presenter gives it no behaviour.
         */
        override fun onClick(position: Int, holder: CriViewHolder) {

        }

    }
}
