/*
 * Base list fragment that inflates a pull-to-refresh RecyclerView layout, sets up a linear layout
 * manager, a load-more scroll listener and a refresh callback, then loads its first page lazily.
 * Subclasses supply requesting, onRefreshing and onLoading, and this class decides when requesting
 * runs. hasLoad and isFirst are shared by setUserVisibleHint and onViewCreated. The first request
 * fires when the page becomes visible after its view exists, or in onViewCreated if a visibility
 * hint came earlier.
 */
package www.crionline.cn.crilibrary.fragment

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.facebook.shimmer.ShimmerFrameLayout
import com.umeng.analytics.MobclickAgent
import com.yalantis.phoenix.PullToRefreshView

import www.crionline.cn.crilibrary.R
import www.crionline.cn.crilibrary.application.CoreApp
import www.crionline.cn.crilibrary.fragment.listener.OnLoadMoreListener
import www.crionline.cn.crilibrary.fragment.listener.OnRefreshListener
import www.tortaren.cn.crilibrary.fragment.listener.XLoadMoreListener
import www.crionline.cn.crilibrary.fragment.view.XFragmentView

/**
 * 功能：Fragment基类
 */
abstract class XFragment:Fragment(),XFragmentView,OnLoadMoreListener,OnRefreshListener{
    /**
     * Set in onAttach and passed to MobclickAgent in onResume and onPause.
     */
    protected var activity:AppCompatActivity?=null
    /**
     * Becomes true once the first request is started from setUserVisibleHint or onViewCreated.
     */
    private var hasLoad = false
    /**
     * Set to true by every setUserVisibleHint call, so onViewCreated loads only if the host has
     * already sent a hint.
     */
    private var isFirst = false
    private var rootView:View?=null

    /**
     * 初始化shimmerView
     * for 加载动画视图
     */
    private fun initShimmerView(){

    }

    /**
     * 得到指定id的 ShimmerView视图
     */
    override fun getShimmerView()= view?.findViewById(R.id.shimmer_view) as ShimmerFrameLayout
    /**
     * 得到加载图像的视图
     */
    override fun getLoadImageView()= view?.findViewById(R.id.newsLoadView) as AppCompatImageView
    /**
     * 得到指定RecyclerView
     */
    override fun getRecyclerView() = view?.findViewById(R.id.rv) as RecyclerView
    /**
     * 得到指定刷新视图
     */
    override fun getRefreshView()=view?.findViewById(R.id.fresh_view) as PullToRefreshView

    /**
     * 得到指定加载更多的Listener
     */
    override fun getLoadMoreListener(): XLoadMoreListener = LoadMoreListener()

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // rootView is returned when it is set. Otherwise the shared layout is inflated with
        // attachToRoot false, so the fragment manager attaches it.
        return rootView ?: inflater!!.inflate(R.layout.refresh_recycler_view,container,false)
    }
    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // This is a non-null cast, so a host that is not an AppCompatActivity throws here.
        activity = context as AppCompatActivity
    }
    override fun onViewCreated(view: View?, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //初始化加载条
        initShimmerView()
        //初始化recyclerView
        initRecyclerView()
        //初始化刷新
        initRefreshView()
        //判断是否加载
        if (userVisibleHint&&isFirst) {
            // Example: a ViewPager page hinted visible before its view existed has userVisibleHint
            // and isFirst both true, so it requests page 0 here.
            requesting()
            hasLoad=true
        }
    }

    /**
     * 可见且未加载时加载数据
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // isVisible stays false until the fragment is added with an attached, shown view, so
            // an early hint leaves the load to onViewCreated.
            if (!hasLoad&&isVisible) {
                // The !hasLoad guard means this always sets it to true.
                hasLoad = !hasLoad
                requesting()
            }
        }
        isFirst = true
    }

    /**
     * 初始化recyclerView
     */
    private fun initRecyclerView(){
        //设置视图大小
        getRecyclerView().setHasFixedSize(true)
        val manager = LinearLayoutManager(context)
        getRecyclerView().layoutManager = manager
        //添加动画
        getRecyclerView().itemAnimator= DefaultItemAnimator()
        // getLoadMoreListener builds a new instance on each call, so this registers a fresh
        // listener.
        getRecyclerView().addOnScrollListener(getLoadMoreListener())
    }

    /**
     * 初始化刷新视图
     */
    private fun initRefreshView(){
        getRefreshView().setOnRefreshListener(object :PullToRefreshView.OnRefreshListener{
            override fun onRefresh() {
                // The spinner is stopped before onRefreshing runs, so subclasses do not reset it
                // themselves.
                getRefreshView().isRefreshing = false
                onRefreshing()
            }
        })
    }

    /**
     * 负责加载
     */
    abstract fun requesting(page:Int = 0)

    /**
     * 加载更多数据
     */
    private inner class LoadMoreListener: XLoadMoreListener() {
        override fun loadMoreData(page: Int,holder: RecyclerView.ViewHolder) {
            // Passes the page number and holder from XLoadMoreListener on to the subclass's
            // onLoading.
            onLoading(page,holder)
        }
    }
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }
    override fun onDestroy() {
        super.onDestroy()
        val refWatcher = CoreApp.getRefWatcher(getActivity())
        // Hands the destroyed fragment to the watcher that CoreApp returns for the host activity.
        refWatcher.watch(this)
    }

    override fun onResume() {
        super.onResume()
        // This is paired with MobclickAgent.onPause in onPause.
        MobclickAgent.onResume(activity)
    }
    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(activity)

    }
}
