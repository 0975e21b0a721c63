/*
 * Runs a paged list screen. onCreate sets up the SmartRefreshLayout and the RecyclerView with a
 * vlayout DelegateAdapter, builds the ViewModel from the injected factory, requests page "1" and
 * observes the result. Pull-to-refresh enters through onRefresh and reaching the end of the list
 * enters through loadPage, called by CriOnScrollListener. Each records mRequestType and takes
 * mRequestApiLock before asking the ViewModel for data. onChanged hands each emission to the
 * presenter method that matches mRequestType, while onFinish and onError release the lock.
 * Subclasses supply viewModelClass, setDefault and setLoadPage.
 */
package www.crionline.cn.library.mvp.ui.activity

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.constraint.ConstraintSet
import android.support.design.widget.Snackbar
import android.support.v4.app.Fragment
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import java.util.LinkedList

import javax.inject.Inject

import kotlin.properties.Delegates

import kotlinx.android.synthetic.main.list.*

import org.jetbrains.anko.backgroundResource

import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.data.CriViewModel
import www.tortaren.cn.library.data.repository.RequestListener
import www.tortaren.cn.library.data.repository.RequestType
import www.crionline.cn.library.mvp.presenter.CriListPresenter
import www.crionline.cn.library.mvp.ui.common.CriOnScrollListener
import www.crionline.cn.library.mvp.ui.common.LoadPageListener
import www.crionline.cn.library.mvp.ui.common.UiStateListener
import www.crionline.cn.powerlibary.R

/**
 * An useful class which auto handles the ui of list activity and requests data from same
 * viewModel.
 *
 * 公共列表的Activity；
 *
 * @param  M  Data type received from wed-service.
 * @param  P  The presenter which help to communicate between data and view.
 * @param  V  The viewModel which requests data from server and thinks of logic of cache.
 *
 */
abstract class CriListActivity<M, P : CriListPresenter<*, in M>, V : CriViewModel<M, *>> : CriUiActivity(),
	Observer<M>, HasSupportFragmentInjector,
	LoadPageListener, OnRefreshListener, UiStateListener, RequestListener {

	/**
	 * 列表的ViewModel；
	 */
	protected lateinit var mViewModel: V

	/**
	 * onCreate reads this factory to create mViewModel, so it must be injected before onCreate
	 * runs.
	 */
	@Inject
	lateinit var mViewModelFactory: ViewModelProvider.Factory

	/**
	 * The presenter gets onCreate once, then onFirstLoad, onRefresh or onLoadMore for each
	 * emission, and onSuccess from onFinish.
	 */
	@Inject
	lateinit var mPresenter: P

	/**
	 * supportFragmentInjector returns this injector, so fragments hosted by this activity are
	 * injected from it.
	 */
	@Inject
	lateinit var mDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

	/**
	 * Recycler容器视图；
	 */
	protected val mRecyclerView: RecyclerView by lazy {
		// This lazy lookup runs on first access, so it is only valid once the list layout has been
		// set as the content view.
		findViewById<RecyclerView>(R.id.mCriRecyclerView)
	}

	/**
	 * 默认请求的页数
	 */
	private val mDefaultPage: String by lazy { "1" }

	/**
	 * 是否需要打开缓存功能；
	 */
	open fun isOpenCache(): Boolean = false

	/**
	 * ViewModel的Class；
	 */
	abstract fun getViewModelClass(): Class<V>

	/**
	 * 请求接口锁，防止重复请求；
	 */
	private var mRequestApiLock = false

	/**
	 * 加载下一页时的ViewHolder；
	 */
	private lateinit var mHolder: CriViewHolder

	/**
	 * 根view的父view；
	 */
	protected val mListRootView: ConstraintLayout by lazy {
		findViewById<ConstraintLayout>(R.id.mListParentView)
	}

	/**
	 * 提示消息视图；
	 */
	protected val mMessageView: TextView by lazy {
		findViewById<TextView>(R.id.mRefreshMessageView)
	}

	/**
	 * 缓存RecyclerView所有的subViews对象；
	 */
	private val mRecycledViewPool: RecyclerView.RecycledViewPool by lazy { RecyclerView.RecycledViewPool() }

	/**
	 * RecyclerView的layoutManager;
	 */
	private val mLayoutManager: VirtualLayoutManager by lazy { VirtualLayoutManager(this) }

	/**
	 * RecyclerView的adapter;
	 */
	val mAdapter: DelegateAdapter by lazy { DelegateAdapter(mLayoutManager, true) }

	/**
	 * mAdapter关联的所有adapter容器；
	 */
	val mAdapterList: LinkedList<DelegateAdapter.Adapter<*>> by lazy { LinkedList<DelegateAdapter.Adapter<*>>() }

	/**
	 * RecyclerView的滚动到底端加载下一页数据监听；
	 */
	private val mOnScrollListener: CriOnScrollListener by lazy {
		// The listener receives this activity as its LoadPageListener. Its mCurrentPage is reset
		// to 0 on refresh and decremented when a page load fails.
		CriOnScrollListener(this)
	}


	/**
	 * 请求类型；
	 * 1、初始化；
	 * 2、刷新；
	 * 3、加载更多；
	 */
	private var mRequestType: RequestType = RequestType.DEFAULT

	/**
	 * 默认界面布局；
	 *
	 * @return  界面布局ResId；
	 */
	override fun designUiWithXml(): Int = R.layout.list

	/**
	 * 空视图界面布局；
	 */
	override fun getEmptyUIResId(): Int = 0

	/**
	 * 未联网界面布局ResId；
	 */
	override fun getNoNetWorkResId(): Int = 0


	/**
	 * 装载UI界面布局ResId；
	 */
	override fun getLoadUIResId(): Int = 0

	/**
	 * 未联网时的提示消息；
	 */
	override val unConnectedNetWorkMessage: String by lazy {
		getString(R.string.no_network)
	}

	/**
	 * 服务器网络错误时SnackBar消息；
	 */
	override val mServiceBusyMessage: String by lazy {
		getString(R.string.service_busy)
	}

	/**
	 * 服务器网络错误、网络异常UI提示图标视图；
	 */
	override val mUiStateImageView: AppCompatImageView? by lazy {
		findViewById<AppCompatImageView>(R.id.mStateImageView)
	}

	/**
	 * 视图标识；
	 */
	private val mViewTag: String by lazy { this.javaClass.simpleName }


	/**
	 * 是否初始化加载数据过；
	 */
	private var mIsFirst: Boolean = false

	private var mLock: Boolean = false

	/**
	 * mRecyclerView的父控件，SwipeRefreshLayout；
	 */
	protected val mRefreshView: SmartRefreshLayout by lazy {
		findViewById<SmartRefreshLayout>(R.id.mSwipeRefreshView)
	}

	/**
	 * 是否已初始化点击事件；
	 */
	override var hasInitOnClick: Boolean = false
		get() = field


	/**
	 * 动态控制给予空界面的呈现；
	 */
	internal val mConstraintSet: ConstraintSet by lazy { ConstraintSet().apply { clone(mListRootView) } }

	/**
	 * Every assignment through showEmptyUI runs this handler, even when the value is unchanged.
	 * True shows mUiStateImageView and false hides it. If the view is absent, nothing happens.
	 */
	private var isDataEmpty: Boolean by Delegates.observable(false) { _, _, isEmpty ->
		mUiStateImageView?.visibility = if (isEmpty) View.VISIBLE else View.GONE
	}

	/**
	 * 禁止加载下一页（默认不禁止加载下一页）；
	 *
	 * @return Boolean  是否禁止加载下一页；
	 */
	override fun forbiddenLoadNextPage(): Boolean = false

	/**
	 * The refresh animation and the lock are released first, so a retry can start right away
	 * whatever branch follows.
	 */
	override fun onError(e: Throwable) {
		e.printStackTrace()
		mRefreshView.finishRefresh()
		mRequestApiLock = false
		when (mRequestType) {
			RequestType.DEFAULT,
			RequestType.REFRESH -> {
				// For a first load or a refresh, responseUiState gets a retry action that calls
				// onRefresh again and a message action that shows a red Snackbar.
				this.responseUiState(mViewModel.mIsConnected, e, mViewModel.dataTag, mStateImageView, {
					onRefresh(mRefreshView)
				}, { mMessage ->
					Snackbar.make(mListParentView, mMessage, Snackbar.LENGTH_LONG).apply {
						this.view.backgroundResource = R.color.red
					}.show()
				})
			}
			// A failed next-page load only shows a Snackbar and leaves the list as it is. The page
			// counter steps back, for example from 3 to 2.
			RequestType.LOAD    -> {
				// 加载下一页失败，回退页码；
				mOnScrollListener.mCurrentPage--
				if (!mViewModel.mIsConnected) {
					Snackbar.make(mListParentView, this.unConnectedNetWorkMessage, Snackbar.LENGTH_LONG)
						.apply {
							view.backgroundResource = R.color.red
						}.show()
				} else {
					Snackbar.make(mListParentView, this.mServiceBusyMessage, Snackbar.LENGTH_LONG).apply {
						view.backgroundResource = R.color.red
					}.show()
				}
			}
		}

	}

	/**
	 * A completed request releases the lock and hides the state image before the presenter is told
	 * it succeeded.
	 */
	override fun onFinish() {
		mRequestApiLock = false
		mRefreshView.finishRefresh()
		mStateImageView.visibility = View.GONE
		mPresenter.onSuccess()
	}


	/**
	 * The order of these steps matters. The views are set up before the presenter starts.
	 * mViewModel has to exist before listeners are bound. mRequestType is set to DEFAULT before
	 * observing, so the first emission goes to onFirstLoad.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// A zero id means no loading image, so the state image view keeps its current drawable.
		if (getLoadUIResId() != 0) {
			mStateImageView.setImageResource(getLoadUIResId())
		}


		initSwipeRefreshLayout()
		initRecyclerView()
		mPresenter.onCreate()
		mViewModel = ViewModelProviders.of(this, this.mViewModelFactory).get(getViewModelClass())
		mViewModel.isOpenCache(isOpenCache(), mViewTag)
		mViewModel.setRequestAndNetWorkListenerTag(this.mViewTag)
		// The callback turns the reported NetType into a Snackbar. WIFI and MOBILE use the primary
		// colour and UN_KNOW uses red with the no-network text. Any other value shows nothing.
		mViewModel.bindRequestListenerAndNetWorkListener(this.mViewTag, {
			when (it) {
				// 枚举类型，三种情况的提示消息；
				www.tortaren.cn.library.common.NetType.WIFI    -> {
					Snackbar.make(this@CriListActivity.mParentView, getString(R.string.wifi),
						Snackbar.LENGTH_LONG).apply { view.backgroundResource = R.color.colorPrimary }
						.show()
				}
				www.tortaren.cn.library.common.NetType.MOBILE  -> {
					Snackbar.make(this@CriListActivity.mParentView, getString(R.string.mobile),
						Snackbar.LENGTH_LONG).apply { view.backgroundResource = R.color.colorPrimary }
						.show()
				}
				www.tortaren.cn.library.common.NetType.UN_KNOW -> {
					Snackbar.make(
						this@CriListActivity.mParentView,
						this@CriListActivity.unConnectedNetWorkMessage,
						Snackbar.LENGTH_LONG
					).apply {
						view.backgroundResource = R.color.red
					}.show()
				}
				else                                            -> {
				}
			}
		}, this)
		mRequestType = RequestType.DEFAULT
		// setDefault gets "1" before the request starts, so the subclass can prepare its
		// first-page parameters.
		this.setDefault(mDefaultPage)
		// The activity is both lifecycle owner and observer, so emissions reach onChanged only
		// while it is active and stop on destroy.
		mViewModel.requestData(mDefaultPage).observe(this@CriListActivity,this@CriListActivity)
	}

	/**
	 * 初始化RecyclerView控件；
	 * 包括初始化RecyclerView的adapater，layoutManager；
	 *
	 */
	private fun initRecyclerView() {
		mRecyclerView.setHasFixedSize(true)
		mRecyclerView.addOnScrollListener(mOnScrollListener)
		mRecyclerView.setRecycledViewPool(mRecycledViewPool)
		// Up to 10 recycled holders of view type 0 are kept in this pool. Other view types use the
		// pool's default limit.
		mRecycledViewPool.setMaxRecycledViews(0, 10)
		mRecyclerView.layoutManager = mLayoutManager
		mRecyclerView.adapter = mAdapter
	}

	/**
	 * 初始化SwipeRefreshLayout控件；
	 * 包括初始化刷新监听；
	 *
	 */
	private fun initSwipeRefreshLayout() {
		// Disabling content while refreshing blocks list touches until finishRefresh is called.
		mRefreshView.setDisableContentWhenRefresh(true)
		mRefreshView.setOnRefreshListener(this)
	}


	protected fun showEmptyUI(isShow: Boolean) {
		this.isDataEmpty = isShow
	}


	/**
	 * Null emissions are dropped. Otherwise mRequestType decides which presenter method receives
	 * the data, and only LOAD passes the footer holder.
	 */
	override fun onChanged(data: M?) {
		data?.let {
			when (mRequestType) {
				RequestType.DEFAULT -> {
					mPresenter.onFirstLoad(it, mViewModel.dataTag)
				}
				RequestType.REFRESH -> {
					mPresenter.onRefresh(it, mViewModel.dataTag)
				}
				RequestType.LOAD    -> {
					mPresenter.onLoadMore(it, mHolder)
				}
			}
		}

	}

	/**
	 * Clear cache of viewModel when activity or fragment destroy view;
	 */
	override fun onDestroy() {
		super.onDestroy()
		// The ViewModel's LiveData is cleared after the base class has finished its own teardown.
		mViewModel.clearLiveData()
	}

	/**
	 * when recyclerView is scrolling;
	 */
	override fun onScrollStateDragging() {
	}

	/**
	 * when recyclerView is scroll stop;
	 */
	override fun onScrollStateIdle() {
	}

	/**
	 * when recyclerView is setting;
	 */
	override fun onScrollStateSetting() {
	}

	/**
	 * Call onRefresh when sliding from top to bottom;
	 *
	 * @param refreshLayout SmartRefreshLayout Footer And Header Refresh Layout;
	 */
	override fun onRefresh(refreshLayout: RefreshLayout) {
		// A refresh restarts paging. The scroll listener's page goes back to 0, and the default
		// page "1" is passed to setDefault and then to the ViewModel.
		if (!mRequestApiLock) {
			mOnScrollListener.mCurrentPage = 0
			mRequestApiLock = true
			mRequestType = RequestType.REFRESH
			this.setDefault(mDefaultPage)
			// The trailing lambda stops the refresh animation and shows the red no-network
			// Snackbar on the root view.
			mViewModel.onRefresh(mDefaultPage) {
				mRequestApiLock = false
				mRefreshView.finishRefresh()
				Snackbar.make(this@CriListActivity.mRootView, this@CriListActivity.unConnectedNetWorkMessage,
					Snackbar.LENGTH_LONG).apply {
					view.backgroundResource = R.color.red
				}.show()
			}
		}

	}

	/**
	 *  Load next page of data;
	 *
	 *  @param  indexOfPage String eg: "1","2","3"...
	 */
	override fun loadPage(indexOfPage: String, holder: CriViewHolder) {
		// Nothing happens if a subclass forbids paging or another request holds the lock. In that
		// case the holder and the request type stay as they were.
		if (!forbiddenLoadNextPage() && !mRequestApiLock) {
			mRequestApiLock = true
			mHolder = holder
			mRequestType = RequestType.LOAD
			this.setLoadPage(indexOfPage)
			// The trailing lambda stops the refresh animation and shows the same red no-network
			// Snackbar that onRefresh uses.
			mViewModel.onLoadPage(indexOfPage) {
				mRequestApiLock = false
				mOnScrollListener.mCurrentPage--
				mRefreshView.finishRefresh()
				Snackbar.make(this@CriListActivity.mRootView, this@CriListActivity.unConnectedNetWorkMessage,
					Snackbar.LENGTH_LONG).apply {
					view.backgroundResource = R.color.red
				}.show()
			}
		}
	}

	/**
	 * This is called with "1" before the first request and before every refresh.
	 */
	abstract fun setDefault(indexOfPage: String)

	/**
	 * This is called with the requested page index just before the ViewModel's onLoadPage.
	 */
	abstract fun setLoadPage(indexOfPage: String)

	/**
	 * inject fragment ;
	 *
	 * @return AndroidInjector<Fragment> mDispatchingAndroidInjector;
	 */
	override fun supportFragmentInjector(): AndroidInjector<Fragment> = mDispatchingAndroidInjector

}
