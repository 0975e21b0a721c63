/*
 * Hosts two ranking lists, for the last 7 and the last 30 days, as pages of a ViewPager linked to
 * a TabLayout. The 7-day page uses the fragment Dagger injects, and the 30-day page is built with
 * RankingItemFragment.getInstance. Both pages get their day count through TAB_ID arguments. The
 * toolbar icon and colours follow ThemeUtil.isOpenTheme.
 */
package cn.tortaren.www.chinanews.subscribe.ranking

import android.graphics.Color
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.view.MenuItem

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.subscribe.base.BaseSubActivity
import cn.tortaren.www.chinanews.util.ThemeUtil

import java.util.ArrayList

import javax.inject.Inject

import kotlin.jvm.JvmField

import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.textColor

class SubRankingActivity : BaseSubActivity(),
    TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Only positions 0 and 1 exist; any other position, or a null tab, is ignored.
        when (tab?.position) {
            0 -> mViewPager.setCurrentItem(0)
            1 -> mViewPager.setCurrentItem(1)
        }
    }

    @Inject
    @JvmField
    var fragmentProvider: RankingItemFragment? = null

    private lateinit var mTabLayout: TabLayout
    private lateinit var mViewPager: ViewPager
    private var mPagerData = ArrayList<PagerData>()

    override fun initViewAndEvents() {
        mViewPager = findViewById(R.id.type_rank_view_pager) as ViewPager
        mTabLayout = findViewById(R.id.type_rank_tab_layout) as TabLayout
        initToolbar()

        val bundle = Bundle()
        // getInstance("30") on the next lines overwrites this shared value, so it ends as "30".
        RankingItemFragment.mDay = "7"
        bundle.putString(RankingItemFragment.TAB_ID, "7")
        fragmentProvider?.arguments = bundle
        // Throws if injection did not supply the fragment before this method runs.
        mPagerData.add(PagerData(fragmentProvider!!, "最近7天"))
        mPagerData.add(PagerData(RankingItemFragment.getInstance("30"), "最近30天"))

        mViewPager.adapter = RankPagerAdapter(supportFragmentManager, mPagerData)
        mTabLayout.setupWithViewPager(mViewPager)
        mViewPager.currentItem = 0

        // Registered after setupWithViewPager, so this listener is added on top of the link that
        // call sets up.
        mTabLayout.addOnTabSelectedListener(this)

        if (ThemeUtil.isOpenTheme()) {
            mToolbar.setNavigationIcon(R.drawable.arrow_white)
            mToolbarTitle.textColor = Color.WHITE
        } else {
            mToolbar.setNavigationIcon(R.drawable.back_black)
            mToolbar.backgroundResource = R.color.white
            mToolbarTitle.textColor = Color.parseColor("#000000")
        }
    }

    override fun getLoadingView(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_type_rank
    }

    override fun getLoadingImageRes(): Int {
        return 0
    }

    override fun addToolbar(): Boolean {
        return true
    }

    override fun getToolbarTitle(): String {
        return "排行榜"
    }

    /**
     * On home the activity finishes, and the item is still passed to the base implementation.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        when (item?.itemId) {
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

}
