/*
 * Shows one tab's news list with pull-to-refresh, load-more and a loading shimmer. Every request
 * goes through a TabsProxy to a TabsPresenter, which calls back through a TabsViewProxy wrapping
 * this fragment. Refresh and plain requests use requestNewsList with XAdapter.REFRESH or DEFAULT,
 * while load-more uses requestNews with XAdapter.LOAD. When the tab becomes visible, it copies a
 * collection state left in NewsActivity's shared newsId and isCollection fields onto the matching
 * item in the presenter's data list.
 */
package cn.tortaren.www.chinanews.tabs.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.View
import cn.tortaren.www.chinanews.NewsActivity
import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.tabs.fragment.presenter.TabsPresenter
import cn.tortaren.www.chinanews.tabs.fragment.proxy.TabsProxy
import cn.tortaren.www.chinanews.tabs.fragment.proxy.TabsViewProxy
import cn.tortaren.www.chinanews.tabs.fragment.view.TabView
import com.facebook.shimmer.ShimmerFrameLayout
import com.yalantis.phoenix.PullToRefreshView
import org.jetbrains.anko.backgroundColor
import www.crionline.cn.crilibrary.adapter.XAdapter
import www.crionline.cn.crilibrary.fragment.XFragment
import www.tortaren.cn.crilibrary.fragment.listener.XLoadMoreListener
import www.crionline.cn.crilibrary.utils.validateNetWorkState

@SuppressLint("ParcelCreator")
class TabFragment : XFragment(), TabView {

    private val presenter by lazy { TabsPresenter(TabsViewProxy(this)) }
    private val preProxy by lazy { TabsProxy(presenter) }

    override fun requesting(page: Int) {
        preProxy.requestNewsList(activity!!, page, XAdapter.DEFAULT)
    }

    override fun getTabId(): String = arguments.getString("tabId")
    override fun getRecyclerView(): RecyclerView = super.getRecyclerView()
    override fun getRefreshView(): PullToRefreshView = super.getRefreshView()
    override fun getLoadView(): ShimmerFrameLayout = super.getShimmerView()
    override fun getLoadMoreListener(): XLoadMoreListener = super.getLoadMoreListener()

    /**
     * 前端回来要进行更改有没有收藏的操作
     */

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
            // Runs only when the tab is visible and a newsId is pending. For example, newsId 42
            // with isCollection true marks item 42 as collected, then clears both fields so the
            // change is applied once. Later items then compare against null. If no item matches,
            // both fields stay set for the next visible call.
            if(NewsActivity.newsId != null && isVisibleToUser){
                for(news in presenter.dataList){
                    if(news.newsId == NewsActivity.newsId){
                        // Throws if isCollection was left null while newsId was set.
                        news.iscollection = NewsActivity.isCollection!!
                        NewsActivity.newsId = null
                        NewsActivity.isCollection = null
                    }
                }
            }
    }

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        // A true result from validateNetWorkState shows tab_news and a false one shows no_wifi.
        // The image is set before super.onViewCreated runs.
        if(validateNetWorkState(activity!!,activity!!)){//无网络时候设置图片
            getLoadImageView().setImageResource(R.mipmap.tab_news)
        }else{
            getLoadImageView().setImageResource(R.mipmap.no_wifi)
        }
        super.onViewCreated(view, savedInstanceState)
        getRecyclerView().backgroundColor = ContextCompat.getColor(context, R.color.news_gray)
    }

    override fun onRefreshing(page: Int) {
        preProxy.requestNewsList(activity!!, page, XAdapter.REFRESH)
    }

    override fun onLoading(page: Int, holder: RecyclerView.ViewHolder) {
        preProxy.requestNews(activity!!, page, XAdapter.LOAD)
    }

    companion object {
        fun getInstance(tabId: String): TabFragment {
            val fragment = TabFragment()
            val bundle = Bundle()
            bundle.putString("tabId", tabId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
