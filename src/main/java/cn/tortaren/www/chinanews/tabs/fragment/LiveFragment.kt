/*
 * Shows one tab's news list, picked by the tabId argument. Refresh and plain page requests go
 * through a LiveProxy to a LivePresenter, which reports back through a LiveViewProxy wrapping this
 * fragment. Refreshes pass XAdapter.REFRESH and plain requests pass XAdapter.DEFAULT. The
 * presenter's adapter is refreshed whenever the fragment resumes or becomes visible to the user.
 */
package cn.tortaren.www.chinanews.tabs.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import cn.tortaren.www.chinanews.tabs.fragment.presenter.LivePresenter
import cn.tortaren.www.chinanews.tabs.fragment.proxy.LiveProxy
import cn.tortaren.www.chinanews.tabs.fragment.proxy.LiveViewProxy
import cn.tortaren.www.chinanews.tabs.fragment.view.LiveView
import com.yalantis.phoenix.PullToRefreshView
import www.crionline.cn.crilibrary.adapter.XAdapter
import www.crionline.cn.crilibrary.fragment.XFragment

@SuppressLint("ParcelCreator")
class LiveFragment : XFragment(), LiveView {

    /**
     * Built on first use; preProxy reads it when it is built, so both share one presenter.
     */
    private val presenter by lazy { LivePresenter(LiveViewProxy(this)) }
    val preProxy by lazy { LiveProxy(presenter) }

    /**
     * Depends on getInstance having set the arguments bundle; a fragment made any other way has no
     * tabId to read.
     */
    override fun getTabId(): String = arguments.getString("tabId")
    override fun getRecyclerView(): RecyclerView = super.getRecyclerView()
    override fun getRefreshView(): PullToRefreshView = super.getRefreshView()

    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onRefreshing(page: Int) {
        // The activity!! call throws if the fragment is not attached when a refresh fires.
        preProxy.requestNewsList(activity!!, page, XAdapter.REFRESH)
    }

    override fun onLoading(page: Int, holder: RecyclerView.ViewHolder) {
    }

    override fun requesting(page: Int) {
        preProxy.requestNewsList(activity!!, page, XAdapter.DEFAULT)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if(isVisibleToUser){
            presenter.refreshAdapter()
        }
    }
    override fun onResume() {
        super.onResume()
        presenter.refreshAdapter()
    }
    companion object {
        fun getInstance(tabId: String): LiveFragment {
            val fragment = LiveFragment()
            val bundle = Bundle()
            bundle.putString("tabId", tabId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
