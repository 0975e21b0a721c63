/*
 * Builds the live section's tabbed screen from a menu entity. When a LiveMenu arrives, the
 * Presenter fills two parallel lists, titles and fragments, with a fixed hot tab followed by one
 * tab per menu entry. It then attaches a pager adapter and a title navigator, and both read those
 * lists. The View interface supplies the fragment manager, pager, navigator and indicator that the
 * Presenter wires together. Position i in titles labels the fragment at position i, because each
 * step appends to both lists together.
 */
package cn.tortaren.www.revision.live

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.entity.LiveMenu
import cn.tortaren.www.revision.live.child.NewLiveChildFragment
import cn.tortaren.www.revision.live.hot.RadioHotFragment

import org.jetbrains.anko.textColor

import javax.inject.Inject

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

import www.tortaren.cn.library.annotation.FragmentScope
import www.tortaren.cn.library.data.repository.DataTag
import www.crionline.cn.library.mvp.presenter.CriBasePresenter
import www.crionline.cn.library.mvp.view.CriBaseView

/**
 * 含有: V层, P层
 */
class NewLiveContract {

    /**
     * Each getter must return the same instance on every call, since the Presenter fetches them
     * again at each wiring step and configures what it gets.
     */
    interface View : CriBaseView<Presenter> {

        fun getMchildFragmentManager(): FragmentManager

        fun getMagicIndicator(): MagicIndicator

        fun getCommonNavigator(): CommonNavigator

        fun getMViewPager(): ViewPager

    }

    @FragmentScope
    class Presenter @Inject constructor(private val mView: View) : CriBasePresenter<View, LiveMenu> {

        val TAG: String = "NewLiveContract"

        override fun onCreate() {


        }

        val mRadioHotFragment by lazy {
            RadioHotFragment.getFragmentInstance("100")
        }
        val titles: ArrayList<String> by lazy {
            ArrayList<String>()
        }
        val mFragments: ArrayList<Fragment> by lazy {
            ArrayList<Fragment>()
        }

        /**
         * Created when the Presenter is built, so the View's fragment manager is read at
         * construction. getItem and getCount read mFragments live, so the pages show whatever
         * onRequest has appended.
         */
        val vpFmAdapter: FragmentPagerAdapter = object :
                FragmentPagerAdapter(mView.getMchildFragmentManager()) {
            override fun getItem(position: Int): Fragment = mFragments[position]
            override fun getCount(): Int = mFragments.size
        }

        override fun onRequest(entity: LiveMenu, mDataTag: DataTag) {

            // The hot tab goes in first, so position 0 is the hot fragment, which is the page
            // initFragments selects.
            titles.add("热门")
            mFragments.add(mRadioHotFragment)

            // voList must be non-null, and each kept entry needs a non-null cMenuId, menuIntro and
            // cMenuName. Example: three entries, one of them named as in the check below, give
            // three tabs: hot plus two menu tabs.
            if (entity.voList!!.isNotEmpty() && entity.voList!!.size != 0) {
                entity.voList!!.forEach { data ->
                    //排除”敬请期待“
                    if (!data.cMenuName.equals("敬请期待")) {
                        titles.add(data.cMenuName!!)
                        mFragments.add(NewLiveChildFragment.getFragmentInstance(data.cMenuId!!, data.menuIntro!!, data.cMenuName))
                    }

                }
            }
            // The pager is set up first, then the indicator, so that ViewPagerHelper.bind links to
            // a pager that already has its adapter.
            initFragments()
            initMagicIndicator()

        }

        private fun initFragments() {

            mView.getMViewPager().adapter = vpFmAdapter
            mView.getMViewPager().offscreenPageLimit = 0
            mView.getMViewPager().currentItem = 0
        }

        private fun initMagicIndicator() {
            // The adapter is set before the navigator is attached to the indicator. Adjust mode
            // then spreads the tabs evenly across the width.
            mView.getCommonNavigator().adapter = CnAdapter()
            mView.getMagicIndicator().navigator = mView.getCommonNavigator()

            mView.getCommonNavigator().isAdjustMode = true //设置true为全屏  指示器等分

            // bind forwards the pager's scroll and selection events to the indicator, so the
            // highlighted title follows swipes.
            ViewPagerHelper.bind(mView.getMagicIndicator(), mView.getMViewPager())
        }

        private inner class CnAdapter : CommonNavigatorAdapter() {

            override fun getCount(): Int {
                return mFragments.size
            }

            /**
             * Called once per tab. Tapping a title moves the pager to that position, and the
             * listener recolors only this tab's text when it is selected or deselected.
             */
            override fun getTitleView(context: Context?, position: Int): IPagerTitleView {

                val commonPagerTitleView = CommonPagerTitleView(context)
                // load custom layout
                val customLayout = LayoutInflater.from(context).inflate(R.layout.view_indicator, null)
                commonPagerTitleView.setContentView(customLayout)
                //点击
                commonPagerTitleView.setOnClickListener { mView.getMViewPager().currentItem = position }

                val titleText = commonPagerTitleView.findViewById<android.view.View>(R.id.tv_indicator) as TextView
                titleText.text = titles[position]

                commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        titleText.textColor = Color.parseColor("#008fff")
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        titleText.textColor = Color.parseColor("#999999")
                    }

                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
                        Log.e("onLeave", "$index $totalCount $leavePercent $leftToRight")
                    }

                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {

                        Log.e("onEnter", "$index $totalCount $enterPercent $leftToRight")
                    }
                }
                return commonPagerTitleView
            }

            /**
             * No indicator view is supplied, so a selection shows only through the title colors
             * set above.
             */
            override fun getIndicator(context: Context?): IPagerIndicator? {
                return null
            }
        }

        override fun onSuccess() {

        }

        override fun onFail(e: Throwable) {

        }

        /**
         * The hot fragment is lazy, so calling this creates it if onRequest has not done so yet.
         */
        fun refreshRadio() {
            mRadioHotFragment.refresh()
        }

        override fun onDestroy() {

        }
    }

}
