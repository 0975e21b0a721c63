/*
 * Drives the menu dialog that edits which news tabs are shown, with topTabs in a RecyclerView and
 * bottomTabs in a ListView. initData fills the top list from the fragment arguments, attaches both
 * adapters and then wires the listeners. The submit button toggles edit mode. In edit mode,
 * tapping a tab moves it between the two lists. Outside edit mode, tapping a top tab switches the
 * news pager to that tab and closes the menu.
 */
package cn.tortaren.www.chinanews.menu.presenter

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.menu.adapter.BottomMenuAdapter
import cn.tortaren.www.chinanews.menu.adapter.TabMenuAdapter
import cn.tortaren.www.chinanews.menu.view.MenuView
import cn.tortaren.www.chinanews.news.model.NewsTab
import cn.tortaren.www.chinanews.news.model.TabsData
import cn.tortaren.www.chinanews.tabs.TabNewsFragment

import www.crionline.cn.crilibrary.adapter.listener.ItemOnClickListener

class MenuPresenter(val menuView: MenuView) : Menu {
    /**
     * This runs during construction, so the fragment arguments must already hold "menuData" when
     * the presenter is created.
     */
    private val tabs = tabData.voList
    private var tabAdapter: TabMenuAdapter? = null
    private var bottomAdapter: BottomMenuAdapter? = null
    private val bottomTabs: ArrayList<NewsTab> by lazy { ArrayList<NewsTab>() }   //Bottom menu
    private val topTabs: ArrayList<NewsTab> by lazy { ArrayList<NewsTab>() } //Top menu

    /**
     * Listener
     */
    override fun initListener() {

        /**
         * Edit or submit
         */
        menuView.tvSubmit.setOnClickListener {

            // The button's own label acts as the mode flag: while it shows edit, a tap enters edit
            // mode and relabels the button submit.
            if (menuView.tvSubmit.text == menuView.mMenuFragment.getString(R.string.edit)) {
                menuView.tvSubmit.text = menuView.mMenuFragment.getString(R.string.submit)
                tabAdapter!!.setShowDelete(true)
            } else {
                menuView.tvSubmit.text = menuView.mMenuFragment.getString(R.string.edit)
                tabAdapter!!.setShowDelete(false)
            }
        }

        /**
         * Item click
         */
        tabAdapter!!.setItemOnClickListener(object :ItemOnClickListener{
            override fun <T> onItemClick(t: T, position: Int) {
                // In edit mode, the tapped top tab moves to the head of the bottom list, and both
                // adapters are notified because both lists changed.
                if (tabAdapter!!.isShowDeleteView()!!) {
                    val tab = t as NewsTab
                    topTabs.remove(tab)
                    bottomTabs.add(0, tab)
                    tabAdapter!!.notifyDataSetChanged()
                    bottomAdapter!!.notifyDataSetChanged()
                } else {
                    // Outside edit mode, the fragment tagged "1" is cast to TabNewsFragment, and
                    // its pager jumps to the page whose index matches the clicked tab's index.
                    val fragment = menuView.mMenuFragment.activity.supportFragmentManager.findFragmentByTag("1")
                    val tabNewsFragment = fragment as TabNewsFragment
                    tabNewsFragment.viewPager.currentItem = position
                    menuView.mMenuFragment.dismiss()
                }
            }

        })


        /**
         * Bottom menu click
         */
        menuView.bottomListView.setOnItemClickListener { _, _, position, _ ->
            if (tabAdapter!!.isShowDeleteView()!!) {
                // The tab is inserted ahead of the current last top tab. For example, with 5 top
                // tabs it lands at index 4, and with no top tabs it lands at index 0.
                topTabs.add(maxOf(topTabs.size - 1, 0), bottomTabs[position])
                bottomTabs.removeAt(position)
                tabAdapter!!.notifyDataSetChanged()
                bottomAdapter!!.notifyDataSetChanged()
            }
        }
    }

    /**
     * Init
     */
    override fun initData() {
        // setData must run first, because the listeners dereference tabAdapter with !!.
        setData()
        initListener()
    }

    /**
     * set landing data
     */
    override fun setData() {

        topTabs.addAll(tabs)

        // The click handlers later change topTabs in place and then notify this adapter.
        tabAdapter = TabMenuAdapter(topTabs)
        menuView.tabListView.adapter = tabAdapter
        tabAdapter!!.setCheckTabId(menuView.checkTabId)

        // bottomTabs starts empty, so the bottom list stays empty until top tabs are moved down.
        bottomAdapter = BottomMenuAdapter(menuView.mMenuFragment.activity!!, bottomTabs)
        menuView.bottomListView.adapter = bottomAdapter
    }

    override val tabData: TabsData
        get() = menuView.mMenuFragment.arguments.getSerializable("menuData") as TabsData
}
