/*
 * Base fragment for a tabbed screen. It inflates R.layout.tab_view, then onViewCreated optionally
 * inserts a bottom view, makes the toolbar the activity's support action bar, registers this
 * fragment as the pager's page-change listener, and binds a CommonNavigator indicator to a
 * ViewPager of child fragments. Subclasses supply the bottom layout id, the navigator adapter and
 * the child fragment list, and implement getTitleView and the page-change callbacks. The view
 * accessors look up widgets on every call, so they only work while the fragment's view exists.
 */
package www.crionline.cn.crilibrary.fragment

import android.content.Context
import android.os.Bundle
import android.support.design.widget.CoordinatorLayout
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.umeng.analytics.MobclickAgent

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter

import www.crionline.cn.crilibrary.R
import www.crionline.cn.crilibrary.adapter.XFragmentAdapter
import www.crionline.cn.crilibrary.application.CoreApp
import www.crionline.cn.crilibrary.fragment.listener.OnBackPressListener
import www.crionline.cn.crilibrary.fragment.listener.TabChildFragmentListener
import www.crionline.cn.crilibrary.fragment.view.TabView
import www.tortaren.cn.library.util.SpUtil

/**
 * @description Base fragment hosting a tab indicator and a ViewPager of child fragments
 */
abstract class XTabFragment : Fragment(), TabView, TabChildFragmentListener, ViewPager.OnPageChangeListener,OnBackPressListener {

    protected var appCompatActivity: AppCompatActivity? = null
    private var adapter: CommonNavigatorAdapter? = null

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // The cast throws if the host is not an AppCompatActivity, and initToolbar and the
        // analytics calls depend on this field being set.
        appCompatActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets this fragment contribute options-menu items to the toolbar that initToolbar
        // installs as the action bar.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater!!.inflate(R.layout.tab_view, container, false)
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A value of 0 means no bottom view. Otherwise the view is inflated against rootView for
        // its layout params and inserted as child index 2 of the root.
        if (bottomViewResId() != 0) rootView.addView(LayoutInflater.from(context).inflate(bottomViewResId(), rootView, false), 2)
        initToolbar()
        viewPager.addOnPageChangeListener(this@XTabFragment)
        setUpTabViewAndViewPager()
    }

    /**
     * If the fragment's view is null, before onCreateView or after the view is destroyed, the cast
     * to a non-null type throws.
     */
    override val rootView: CoordinatorLayout
        get() = view?.findViewById<View>(R.id.root_view) as CoordinatorLayout
    override val toolbar: Toolbar
        get() = view?.findViewById<View>(R.id.toolbar) as Toolbar
    override val tabView: MagicIndicator
        get() = view?.findViewById<View>(R.id.navigator_view) as MagicIndicator
    override val viewPager: ViewPager
        get() = view?.findViewById<View>(R.id.view_pager) as ViewPager

    abstract fun bottomViewResId(): Int

    private fun initToolbar() {
        appCompatActivity!!.setSupportActionBar(toolbar)
        toolbar.title = ""
        toolbar.setNavigationIcon(R.drawable.nav)
    }

    private fun setUpTabViewAndViewPager() {
        val commonNavigator = CommonNavigator(context)
        // The adapter outlives the view. It is built once by the subclass, and when the view is
        // recreated it is only refreshed with notifyDataSetChanged.
        if (adapter == null) {
            adapter = setUpNavigatorAdapter()
        } else {
            adapter!!.notifyDataSetChanged()
        }
        commonNavigator.adapter = adapter
        tabView.navigator = commonNavigator
        // Keeps the indicator's selection and scroll in step with the pager.
        ViewPagerHelper.bind(tabView, viewPager)
        // A fresh adapter is created on every view creation. Using childFragmentManager makes the
        // tab fragments children of this one.
        viewPager.adapter = XFragmentAdapter(setUpTabChildFragments(), childFragmentManager)
    }

    abstract fun setUpNavigatorAdapter(): CommonNavigatorAdapter

    override fun onDestroy() {
        super.onDestroy()
        // Hands this fragment to the watcher from CoreApp once it is destroyed.
        CoreApp.getRefWatcher(activity).watch(this)
    }

    /**
     * Empty by default, so back clicks do nothing unless a subclass overrides this.
     */
    override fun onBackClick() {

    }

    override fun onResume() {
        super.onResume()
        // Paired with MobclickAgent.onPause in onPause for Umeng session tracking.
        MobclickAgent.onResume(appCompatActivity)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(appCompatActivity)
    }
    
    /**
     * Stored through SpUtil on CoreApp.instance under a fixed key, with an empty string as the
     * default.
     */
    var languageId: String by SpUtil(CoreApp.instance, "系统语言id", "")
}
