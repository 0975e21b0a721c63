/*
 * Presenter for one news tab that fetches news pages through ApiRequest and fills the tab's
 * RecyclerView through TabsViewProxy. requestNewsList and requestNews both write the tab id and
 * page into one shared request body before each call, and each passes a callback object built with
 * this presenter. requestNews is gated by canLoad: once it starts a request, later calls return at
 * once until setCanLoad(true) is called. validateHasBanner merges a response into dataList,
 * rebuilds or refreshes the adapter, and stops the refresh indicator.
 */
package cn.tortaren.www.chinanews.tabs.fragment.presenter

import android.support.v7.app.AppCompatActivity

import cn.tortaren.www.chinanews.NewsActivity
import cn.tortaren.www.chinanews.api.ApiRequest
import cn.tortaren.www.chinanews.api.model.NewsBody
import cn.tortaren.www.chinanews.tabs.fragment.adapter.TabAdapter
import cn.tortaren.www.chinanews.tabs.fragment.model.News
import cn.tortaren.www.chinanews.tabs.fragment.model.NewsList
import cn.tortaren.www.chinanews.tabs.fragment.proxy.TabsViewProxy

import www.crionline.cn.crilibrary.adapter.XAdapter

/**
 * 新闻选项卡：第一页先取置顶的banner新闻，再取新闻列表；加载更多只取新闻列表
 */
class TabsPresenter(val tabsViewProxy: TabsViewProxy) : Tabs {

    /**
     * bannerList, dataList and body are each created on first access by the initializer object
     * passed to lazy.
     */
    internal val bannerList: ArrayList<News> by lazy(TabsPresenterBannerListClosure2)
    val dataList: ArrayList<News> by lazy(TabsPresenterDataListClosure2)
    /**
     * A single body object is reused; each request overwrites its id and page before it is sent.
     */
    private val body: NewsBody by lazy(TabsPresenterBodyClosure2)
    private var adapter: TabAdapter? = null
    private var canLoad = true

    /**
     * 请求新闻列表，先请求banner
     */
    override fun requestNewsList(activity: AppCompatActivity, page: Int, requestType: Int) {
        body.c_menu_id = tabsViewProxy.getTabId()
        body.index = page
        // The activity is cast to NewsActivity for its root view, so any other activity throws
        // ClassCastException.
        ApiRequest.getInstance().requestNewsData(
                TabsPresenterRequestTopNewsBannerClosure(this, activity, page, requestType, activity, (activity as NewsActivity).getRootView()), body)
    }

    /**
     * 请求新闻
     */
    override fun requestNews(activity: AppCompatActivity, page: Int, requestType: Int) {
        // The flag is cleared before the request goes out, so a second call made before
        // setCanLoad(true) sends nothing.
        if (!canLoad) return
        canLoad = false
        body.c_menu_id = tabsViewProxy.getTabId()
        body.index = page
        ApiRequest.getInstance().requestNewsData(
                TabsPresenterRequestNewsClosure(this, requestType, activity, activity, (activity as NewsActivity).getRootView()), body)
    }

    fun setCanLoad(canLoad: Boolean) {
        this.canLoad = canLoad
    }

    /**
     * 刷新时重建列表(有banner时带banner)，加载更多时追加新闻
     */
    internal fun validateHasBanner(t: NewsList, requestType: Int) {
        // Example: dataList holds 10 items and a response has two voList entries of 5 items each;
        // a LOAD request gives 20 items, and any other request type gives 10.
        if (requestType != XAdapter.LOAD) dataList.clear()
        for (content in t.voList) {
            dataList.addAll(content.returnEntrie)
        }
        // The first response, and any non-LOAD response, gets a new TabAdapter over the same list
        // objects. A LOAD with an adapter in place only notifies it, because that adapter already
        // holds dataList.
        if (adapter == null || requestType != XAdapter.LOAD) {
            adapter = TabAdapter(bannerList, dataList)
            tabsViewProxy.getRecyclerView().adapter = adapter
        } else {
            adapter!!.notifyDataSetChanged()
        }
        tabsViewProxy.getRefreshView().setRefreshing(false)
    }

    /**
     * 条目点击事件
     */
    internal fun setItemOnClickListener(activity: AppCompatActivity) {
        // If no response has built an adapter yet, this does nothing, so the listener must be set
        // after the first load.
        adapter?.setItemOnClickListener(TabsPresenterSetItemOnClickListenerClosure(activity))
    }
}
