/*
 * Loads live audio data for the tab the view proxy reports and shows it in the proxy's
 * RecyclerView. requestNewsList fills a reused request body and sends it. On each response,
 * setLiveData builds a new LiveAdapter and then setItemOnClickListener attaches click handling to
 * it. That order matters, because the listener goes onto the adapter just built. refreshAdapter
 * only redraws whichever adapter is current.
 */
package cn.tortaren.www.chinanews.tabs.fragment.presenter

import android.support.v7.app.AppCompatActivity
import cn.tortaren.www.chinanews.NewsActivity
import cn.tortaren.www.chinanews.api.ApiRequest
import cn.tortaren.www.chinanews.api.model.LiveBody
import cn.tortaren.www.chinanews.live.AudioFragment
import cn.tortaren.www.chinanews.tabs.fragment.adapter.LiveAdapter
import cn.tortaren.www.chinanews.tabs.fragment.model.Lives
import cn.tortaren.www.chinanews.tabs.fragment.model.LivesList
import cn.tortaren.www.chinanews.tabs.fragment.proxy.LiveViewProxy
import io.reactivex.disposables.Disposable
import www.crionline.cn.crilibrary.adapter.listener.ItemOnClickListener
import www.crionline.cn.crilibrary.api.observer.ApiObserver

class LivePresenter(val liveViewProxy: LiveViewProxy) : Live {

    /**
     * Null until the first response arrives, then replaced by a new instance on every response.
     */
    private var adapter: LiveAdapter? = null
    /**
     * One body is reused across requests, and each call overwrites its tab id and index before
     * sending.
     */
    private val body: LiveBody by lazy { LiveBody() }

    /**
     * 请求新闻列表数据
     *
     * @param activity 宿主承载activity
     * @param page 页码
     * @param requestType 请求列表刷新类型[REFRESH] or  [LOAD_MORE]
     */
    override fun requestNewsList(activity: AppCompatActivity, page: Int, requestType: Int) {

        body.c_menu_id = liveViewProxy.getTabId()
        body.index = page

        // The activity must be a NewsActivity, since the cast supplies the root view the observer
        // is built with; any other activity type throws ClassCastException here.
        ApiRequest.getInstance().requestLiveData(object : ApiObserver<LivesList>(activity, (activity as NewsActivity).getRootView()) {
            override fun requestFinish() {

            }

            override fun onSubscribe(d: Disposable?) {
                super.onSubscribe(d)
            }

            override fun onNext(t: LivesList) {
                super.onNext(t)

                setLiveData(t)
                setItemOnClickListener(activity)
            }

            override fun onComplete() {
                super.onComplete()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
            }
        }, body)
    }

    /**
     * 设置直播数据
     */
    internal fun setLiveData(liveList: LivesList) {
        // Picks the adapter's lists by how many groups came back. With 0 groups all lists are
        // empty. With 1 group its entries fill the second list. With 2 or more, the first two
        // groups fill the first and second lists and any later groups are dropped. The third list
        // is always empty.
        when (liveList.voList.size) {
            0 -> adapter = LiveAdapter(arrayListOf(), arrayListOf(), arrayListOf())
            1 -> adapter = LiveAdapter(arrayListOf(), liveList.voList[0].liveAudioInfoList, arrayListOf())
            else -> adapter = LiveAdapter(liveList.voList[0].liveAudioInfoList, liveList.voList[1].liveAudioInfoList, arrayListOf())
        }
        // Assigning a fresh adapter replaces the RecyclerView's previous contents rather than
        // appending to them.
        liveViewProxy.getRecyclerView().adapter = adapter
    }

    /**
     * Item 点击事件
     */
    internal fun setItemOnClickListener(activity: AppCompatActivity) {
        // The !! assumes setLiveData has already run; calling this before any response throws.
        adapter!!.setItemOnClickListener(object : ItemOnClickListener {
            override fun <T> onItemClick(t: T, position: Int) {
                try {
                    // Items that are not Lives fail this cast, the catch ignores the failure, and
                    // nothing opens.
                    val recommend = t as Lives
                    AudioFragment.getInstance(recommend).show(activity.supportFragmentManager, "11")
                } catch (e: Exception) {

                }
            }
        })
    }

    /**
     * Does nothing before the first response, while the adapter is still null.
     */
    override fun refreshAdapter() {
        adapter?.notifyDataSetChanged()

    }
}
