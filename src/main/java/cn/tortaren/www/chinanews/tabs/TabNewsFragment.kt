/*
 * Shows a tabbed news screen on XTabFragment, fed by the Bundle that getInstance builds: child
 * fragments, titles and TabsData. NavigatorAdapter makes one clickable title per entry in titles,
 * and page selection stores the matching voList tag id in tabId. The menu opens a language picker,
 * and back exits the process only on a second press within two seconds.
 */
package cn.tortaren.www.chinanews.tabs

import android.content.Context
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import cn.tortaren.www.chinanews.NewsActivity
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.news.model.NewsTab
import cn.tortaren.www.chinanews.news.model.TabsData
import cn.tortaren.www.chinanews.select.EditLanguageFragment
import com.jakewharton.rxbinding2.view.RxView
import com.umeng.analytics.MobclickAgent
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import www.crionline.cn.crilibrary.fragment.XFragment
import www.crionline.cn.crilibrary.fragment.XTabFragment

class TabNewsFragment: XTabFragment() {

    /**
     * Set in onCreate; reading it earlier throws IllegalStateException.
     */
    var fragments: ArrayList<XFragment> by Delegates.notNull()
    /**
     * Read from the arguments on first access; its size is the tab count.
     */
    val titles: Array<String>  by lazy{
        arguments!!.getStringArray(TITLES)
    }

    companion object {
        private val FRAGMENTS = "fragments"
        private val TITLES = "titles"

        fun getInstance(fragments: ArrayList<XFragment>, titles: Array<String>, tabsData: TabsData): TabNewsFragment {
            val tabNewsFragment = TabNewsFragment()
            val args = Bundle().apply {
                // onCreate reads this list back and then removes it from the Bundle.
                putSerializable(FRAGMENTS, fragments)
                putStringArray(TITLES, titles)
                putSerializable("menuData", tabsData)
            }
            tabNewsFragment.arguments = args
            return tabNewsFragment
        }
    }

    /**
     * Unchecked cast: a missing or non-TabsData value throws on first access.
     */
    private val tabsData: TabsData by lazy {
        arguments!!.getSerializable("menuData") as TabsData
    }

    private var tabId = ""

    override fun bottomViewResId(): Int = 0

    /**
     * Throws if the view is gone or has no title_view, as null cannot be cast to TextView.
     */
    override fun getTitleView(): TextView = view?.findViewById<View>(R.id.title_view) as TextView

    inner class NavigatorAdapter : CommonNavigatorAdapter() {
        override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
            val navigatorView = SimplePagerTitleView(activity)
            navigatorView.text = titles[index]
            navigatorView.normalColor = ContextCompat.getColor(activity, R.color.black)
            navigatorView.selectedColor = ContextCompat.getColor(activity, R.color.dark_blue)

            // Only the first click in each one-second window switches the page.
            RxView.clicks(navigatorView).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe {
            	viewPager.currentItem = index
            }
            return navigatorView
        }

        override fun getCount(): Int = titles.size

        override fun getIndicator(context: Context?): IPagerIndicator {
            val indicator = WrapPagerIndicator(activity)
            indicator.fillColor = ContextCompat.getColor(activity, R.color.Grey_300)
            return indicator
        }
    }

    override fun setUpNavigatorAdapter(): CommonNavigatorAdapter = NavigatorAdapter()

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
    	// Assumes voList has an entry for every page position; a shorter list throws
    	// IndexOutOfBoundsException here.
    	tabId = tabsData.voList[position].tagId
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater!!.inflate(R.menu.menu_tab, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item!!.itemId == R.id.language_view) {
            // Consumes the event after showing the language dialog; other items go to the
            // superclass.
            EditLanguageFragment.getInstance().show(activity!!.supportFragmentManager, "9")
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragments = arguments!!.getSerializable(FRAGMENTS) as ArrayList<XFragment>? ?: ArrayList() // none when the system re-creates it: NewsActivity asks for the tabs again
        // Removing it after the read leaves a re-created instance to fall back to the empty list.
        arguments!!.remove(FRAGMENTS)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A limit equal to voList.size keeps every page alive, e.g. all 5 pages when there are 5
        // tabs.
        viewPager.offscreenPageLimit = tabsData.voList.size

        // The host must be NewsActivity, or tapping the navigation icon throws ClassCastException.
        toolbar.setNavigationOnClickListener {
            (activity as NewsActivity).drawerView.openDrawer(Gravity.START)
        }
    }

    override fun setUpTabChildFragments(): ArrayList<XFragment> = fragments

    override fun onBackClick() {
        super.onBackClick()
        exit()
    }

    /**
     * Time of the last toast; starting at 0 makes the first press always show it.
     */
    private var mExitTime = 0L
    private fun exit() {
        // Example: presses at 10000 and 11500 ms are 1500 apart, so the second exits; a 2500 ms
        // gap shows the toast again and resets the time.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            Toast.makeText(activity, "Press the exit procedure again", Toast.LENGTH_SHORT).show()
            mExitTime = System.currentTimeMillis()
        } else {
            MobclickAgent.onKillProcess(activity)
            System.exit(0)
        }
    }

}
