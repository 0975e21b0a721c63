/*
 * Shows a ViewPager with a MagicIndicator and exposes its views and navigators as contract
 * properties for the presenter. The view properties are looked up lazily with findViewById on
 * first access, so they must not be read before setContentView runs in onCreate. onCreate sets the
 * layout, makes the status bar translucent and applies the status colour. The page-change
 * callbacks are empty.
 */
package cn.tortaren.www.revision.everydayleader

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.support.annotation.RequiresApi
import android.support.v4.app.FragmentManager
import android.support.v4.view.ViewPager
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.revision.base.ScaleCircleNavigator
import cn.tortaren.www.revision.base.Utils
import cn.tortaren.www.revision.data.RecommendData

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import www.crionline.cn.library.mvp.ui.activity.CriCoreActivity

class EveryDayLeaderActivity : CriCoreActivity<RecommendData, EveryDayLeaderContract.Presenter, EveryDayLeaderViewModel>(),
        EveryDayLeaderContract.View, ViewPager.OnPageChangeListener {

    /**
     * Always returns null.
     */
    val statusBar: View?
        get() = null

    /**
     * Returns 0; the layout is set with setContentView in onCreate instead.
     */
    override fun designUiWithXml(): Int = 0

    override fun getViewModelClass(): Class<EveryDayLeaderViewModel> = EveryDayLeaderViewModel::class.java

    override fun useUiModel(): Boolean = false

    override fun useDefaultUi(): Boolean = false

    override val rootView: RelativeLayout by lazy {
        findViewById<RelativeLayout>(R.id.rootview_everyday)
    }
    override val scaleCircleNavigator: ScaleCircleNavigator by lazy {
        ScaleCircleNavigator(this)
    }
    override val context: Activity by lazy {
        this@EveryDayLeaderActivity
    }
    override val mFragmentManager: FragmentManager by lazy {
        supportFragmentManager
    }
    override val commonNavigator: CommonNavigator by lazy {
        // Built with the application instance, not the activity.
        CommonNavigator(ChinaNewsApp.mInstance)
    }
    override val vpEverydayLeader: ViewPager by lazy {
        findViewById<ViewPager>(R.id.vp_everyday_leader)
    }
    override val magicIndicator: MagicIndicator by lazy {
        findViewById<MagicIndicator>(R.id.m_indicator_everyday)
    }
    override val ivEverydayLeaderExit: ImageView by lazy {
        findViewById<ImageView>(R.id.iv_everyday_leader_exit)
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
    }


    /*
     *初始化沉浸式状态栏
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before any of the lazy view properties is read, or findViewById finds nothing.
        setContentView(R.layout.activity_everyday_leader)
        // Lets the layout draw beneath the status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        Utils().setStatusColor(this)
    }
}
