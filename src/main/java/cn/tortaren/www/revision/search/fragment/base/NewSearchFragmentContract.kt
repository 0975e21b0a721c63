/*
 * Defines the MVP contract for a search screen with three swipeable pages under a tab indicator.
 * The View exposes the activity, the child fragment manager, the pager, the indicator and its
 * navigator. The Presenter reads these to wire everything together when onCreate runs. It fills a
 * title list and a fragment list whose indexes must line up, then hands them to a pager adapter
 * and a navigator adapter. Finally it binds the indicator to the pager. The request, click,
 * success, fail and destroy callbacks have empty bodies, so no data reaches these pages from here.
 */
package cn.tortaren.www.revision.search.fragment.base

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.revision.data.TangramList
import cn.tortaren.www.revision.discover.listfragment.DiscoverListFragment
import cn.tortaren.www.revision.search.fragment.first.SearchFirstFragment

import java.util.ArrayList

import javax.inject.Inject

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.annotation.FragmentScope
import www.tortaren.cn.library.data.repository.DataTag
import www.crionline.cn.library.mvp.presenter.CriBasePresenter
import www.crionline.cn.library.mvp.view.CriBaseView

class NewSearchFragmentContract {

    /**
     * Every property must already return a live object when the presenter is constructed, because
     * the pager adapter is built from mchildFragmentManager at construction time.
     */
    interface View : CriBaseView<Presenter> {

        val activity: Activity
        val mchildFragmentManager: FragmentManager
        val discoverListFragment: DiscoverListFragment
        val magicIndicator: MagicIndicator
        val commonNavigator: CommonNavigator
        val mFragmentViewPager: ViewPager
    }

    /**
     * Injected once per fragment scope with the View it drives; all page and tab state lives in
     * the lists below.
     */
    @FragmentScope
    class Presenter @Inject constructor(private val mView: NewSearchFragmentContract.View) : CriBasePresenter<NewSearchFragmentContract.View, TangramList>, AppBaseAdapter.ItemOnClickListener {
        override fun onRequest(entity: TangramList, mDataTag: DataTag) {

        }

        override fun onClick(position: Int, holder: CriViewHolder) {

        }

        /**
         * Backs getCount of both adapters, so the fragment at index i is the page for titles[i].
         */
        val mFragments: ArrayList<Fragment> by lazy { ArrayList<Fragment>() }
        val titles: ArrayList<String> by lazy { ArrayList<String>() }
        /**
         * Holds the page the pager last made primary; stays null until the pager first lays out a
         * page.
         */
        var currentFragment: SearchFirstFragment?=null

        /**
         * Reads titles and mFragments only when the navigator asks, so it can be created before
         * initFragments fills them.
         */
        val cnAdapter: CommonNavigatorAdapter = CnAdapter()

        /**
         * Needs mView.mchildFragmentManager during property initialization. FragmentPagerAdapter
         * calls getItem only for a position whose fragment is not already held by that manager.
         */
        var vpFragmentAdapter: FragmentPagerAdapter = object : FragmentPagerAdapter(mView.mchildFragmentManager) {
            override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
                // Every entry in mFragments is a SearchFirstFragment, so this cast holds. Adding a
                // page of another type would throw ClassCastException here.
                currentFragment = `object` as SearchFirstFragment?
                super.setPrimaryItem(container, position, `object`)
            }

            override fun getItem(position: Int): Fragment {
                return mFragments[position]
            }

            override fun getCount(): Int {
                return mFragments.size
            }
        };
        override fun onSuccess() {

        }

        override fun onFail(e: Throwable) {
        }

        override fun onDestroy() {
        }

        /**
         * Each call to initFragments appends three more titles and fragments, so this must run
         * once per presenter.
         */
        override fun onCreate() {
            initFragments()
        }

        fun initFragments() {
            // The titles are added in the same order as the fragments below, keeping each index
            // paired.
            titles.add("综合")
            titles.add("主题")
            titles.add("新闻")

            mFragments.add(SearchFirstFragment())
            mFragments.add(SearchFirstFragment())
            mFragments.add(SearchFirstFragment())
            // The adapter is set after both lists are filled, so the pager sees a count of 3 on
            // its first layout.
            mView.mFragmentViewPager.adapter = vpFragmentAdapter
            // With 3 pages, a limit of 2 keeps every page alive from any position: from page 0,
            // pages 1 and 2 are both within reach.
            mView.mFragmentViewPager.offscreenPageLimit = 2
            // Opens on the middle tab, index 1, rather than the first.
            mView.mFragmentViewPager.currentItem=1
            mView.magicIndicator.navigator = mView.commonNavigator
            // Adjust mode spreads the three titles evenly across the indicator's width instead of
            // letting them scroll.
            mView.commonNavigator.isAdjustMode = true
            mView.commonNavigator.adapter = cnAdapter

            // Forwards the pager's scroll and selection events to the indicator, so the line and
            // title colors follow swipes as well as taps.
            ViewPagerHelper.bind(mView.magicIndicator, mView.mFragmentViewPager)
        }

        /**
         * 内部类
         */
        inner class CnAdapter : CommonNavigatorAdapter() {
            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val view = CommonPagerTitleView(context)
                val v = LayoutInflater.from(context).inflate(R.layout.simple_pager_title_layout, null)
                // Each tab gets its own inflated layout, and this TextView is captured by the
                // listener below.
                val tv = v.findViewById<android.view.View>(R.id.title_text) as TextView
                tv.text = titles[index]
                view.contentView = v
                // A tap only changes the pager page, and the binding above then updates the
                // indicator.
                view.setOnClickListener {
                    mView.mFragmentViewPager.currentItem = index
                }
                // Selected tabs turn black and others light gray. The leave and enter hooks do
                // nothing, so colors switch at once rather than blending mid-swipe.
                view.setOnPagerTitleChangeListener(object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        tv.setTextColor(Color.BLACK)
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        tv.setTextColor(Color.LTGRAY)
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    }
                })
                return view
            }

            /**
             * The tab count comes from mFragments, so titles must have at least as many entries or
             * titles[index] throws.
             */
            override fun getCount(): Int {
                return mFragments.size
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.setColors(Color.parseColor("#008fff"))
                // In exact mode the line is drawn at lineWidth, 20dp, whatever the title's width.
                indicator.mode = (LinePagerIndicator.MODE_EXACTLY)
                indicator.yOffset = (UIUtil.dip2px(context, 0.0).toFloat())
                indicator.lineWidth = (UIUtil.dip2px(context, 20.0).toFloat())
                indicator.lineHeight = (UIUtil.dip2px(context, 3.0).toFloat())
                return indicator
            }

        }
    }
}
