/*
 * Slide-in fragment for editing a menu, with a two-column tab grid, a bottom XGridView and a
 * submit label. It passes itself through a MenuViewProxy into a MenuPresenter, and a MenuProxy in
 * turn wraps that presenter. Its views are found lazily from the inflated layout, so they must
 * only be touched after onViewCreated. Instances should come from getInstance, which stores the
 * tab data and the selected menu id in the arguments. The proxy's initData is started from
 * onViewCreated.
 */
package cn.tortaren.www.chinanews.menu

import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.menu.presenter.MenuPresenter
import cn.tortaren.www.chinanews.menu.proxy.MenuProxy
import cn.tortaren.www.chinanews.menu.proxy.MenuViewProxy
import cn.tortaren.www.chinanews.menu.view.MenuView
import cn.tortaren.www.chinanews.news.model.TabsData

import www.crionline.cn.crilibrary.fragment.XSlideFragment
import www.crionline.cn.crilibrary.widget.XGridView

/**
 * 菜单编辑页
 */
class MenuEditFragment : XSlideFragment(), MenuView {
    /**
     * Each lazy lookup casts the result of a nullable view, so reading one before the view exists
     * throws.
     */
    private val rv: RecyclerView by lazy { view?.findViewById<View>(R.id.rv) as RecyclerView }
    private val more_menu: XGridView by lazy { view?.findViewById<View>(R.id.more_menu) as XGridView }
    private val tv_submit: TextView by lazy { view?.findViewById<View>(R.id.tv_submit) as TextView }
    private val presenter: MenuPresenter by lazy { MenuPresenter(MenuViewProxy(this)) }
    private val preProxy: MenuProxy by lazy { MenuProxy(presenter) }

    /**
     * Throws if the fragment was built without arguments; getInstance always sets the "menuId"
     * key.
     */
    override val checkTabId: String get() = arguments.getString("menuId")

    override val tvSubmit: TextView get() = tv_submit

    override val tabListView: RecyclerView get() = rv

    override val bottomListView: XGridView get() = more_menu

    override val mMenuFragment: MenuEditFragment get() = this

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rv.layoutManager = GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false)
        rv.setHasFixedSize(true)
        rv.itemAnimator = DefaultItemAnimator()
        // Runs last so the grid's layout manager is already set when the proxy's initData runs.
        preProxy.initData()
    }

    override fun onLoading(page: Int, holder: RecyclerView.ViewHolder){

    }

    override fun isUseRecycleView(): Boolean = false


    override fun isUseBehavior(): Boolean = false

    override fun titleText(): Int = 0

    override fun forbiddenSlide(): Boolean = false

    override fun customViewId(): Int = R.layout.fragment_menu_edit

    override fun styleResId(): Int = R.style.SlideTheme

    companion object {

        fun getInstance(tabsData: TabsData, tabId: String): MenuEditFragment {
            val fragment = MenuEditFragment()
            val bundle: Bundle = Bundle()
            bundle.putSerializable("menuData", tabsData)
            bundle.putString("menuId", tabId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
