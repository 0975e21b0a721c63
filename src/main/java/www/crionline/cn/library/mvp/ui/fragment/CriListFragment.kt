/*
 * Shows a pull-to-refresh, paged list whose data comes from a view model and is handed to a
 * presenter. The first load is deferred until the fragment is both visible and has its view, and
 * it runs only once. The view model reports progress back through this fragment as RequestListener
 * (onError, onFinish) and delivers data through it as Observer (onChanged). mRequestType records
 * which request is in flight and decides how results and errors are handled. mRequestApiLock stops
 * a second request from starting until onFinish or an error clears it. A shared ConstraintSet
 * animates the loading image and a refresh banner in and out.
 */
package www.crionline.cn.library.mvp.ui.fragment

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.constraint.ConstraintSet
import android.support.design.widget.Snackbar
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.RecyclerView
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.widget.TextView

import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.LinkedList

import javax.inject.Inject

import org.jetbrains.anko.backgroundResource

import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.common.NetType
import www.tortaren.cn.library.data.CriViewModel
import www.tortaren.cn.library.data.repository.DataTag
import www.tortaren.cn.library.data.repository.RequestListener
import www.tortaren.cn.library.data.repository.RequestType
import www.crionline.cn.library.mvp.presenter.CriListPresenter
import www.crionline.cn.library.mvp.ui.activity.listener.ResponseFragmentListener
import www.crionline.cn.library.mvp.ui.common.CriOnScrollListener
import www.crionline.cn.library.mvp.ui.common.LoadPageListener
import www.crionline.cn.library.mvp.ui.common.UiStateListener
import www.crionline.cn.library.mvp.ui.common.UpgradeAnimListener
import www.crionline.cn.powerlibary.R

/**
 * M is the data the view model emits, P is the presenter that consumes M, and V is the view model.
 * The fragment registers itself as the observer of that data.
 */
abstract class CriListFragment<M, P : CriListPresenter<*, in M>, V : CriViewModel<M, *>> : Fragment(), Observer<M>, Injectable,
        LoadPageListener, OnRefreshListener, UpgradeAnimListener, UiStateListener, RequestListener {

    /**
     * Holds the subscription made in hindRefreshView. It is disposed before each new subscription
     * and in onDestroy, so at most one subscription is kept here.
     */
    private var mDis: Disposable? = null

    /**
     * When a subclass returns true, loadPage issues no request.
     */
    override fun forbiddenLoadNextPage(): Boolean = false

    /**
     * Called with defaultPage before the first load and before every refresh, so subclasses can
     * set first-page request parameters.
     */
    abstract fun setDefault(indexOfPage: String)

    /**
     * Receives the page counter from mOnScrollListener as a string just before a load-more
     * request.
     */
    abstract fun setLoadPage(indexOfPage: String)

    /**
     * onCreate reads this factory, so injection must happen before onCreate runs.
     */
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var mPresenter: P
    /**
     * Assigned in onCreate; any earlier access throws UninitializedPropertyAccessException.
     */
    protected lateinit var mViewModel: V
    /**
     * Kept across onCreateView calls, so a recreated view reuses the layout inflated the first
     * time.
     */
    protected var mRootView: View? = null
    /**
     * Set only when the host context implements ResponseFragmentListener; otherwise it stays
     * uninitialized and reading it throws.
     */
    protected lateinit var mResponseFragmentListener: ResponseFragmentListener
    /**
     * True while a refresh or load-more request is pending. It is cleared by onFinish, onError,
     * the network-failure lambdas and the catch block in onRefresh.
     */
    internal var mRequestApiLock: Boolean = false
    private var mIsFirst = false
    /**
     * mHasPrepared becomes true once onCreateView runs. mHasInit becomes true once lazyObserveData
     * has started the default load, which keeps that load to a single run.
     */
    var mHasPrepared = false
    var mHasInit = false
    /**
     * Set in loadPage and read by onChanged for LOAD results; a LOAD result arriving before any
     * loadPage call would throw.
     */
    private lateinit var mHolder: CriViewHolder
    abstract fun getViewModelClass(): Class<V>

    /**
     * These lookups use view!!, so the first access must come after onCreateView has returned.
     */
    protected val mSwipeRefreshLayout: SmartRefreshLayout by lazy { view!!.findViewById<SmartRefreshLayout>(R.id.mSwipeRefreshView) }

    protected val mRecyclerView: RecyclerView by lazy { view!!.findViewById<RecyclerView>(R.id.mCriRecyclerView) }

    protected val mConstraintLayout: ConstraintLayout by lazy { view!!.findViewById<ConstraintLayout>(R.id.mListParentView) }

    protected val mRefreshMessage: TextView by lazy { view!!.findViewById<TextView>(R.id.mRefreshMessageView) }

    private val mRootConstraintSet: ConstraintSet by lazy(CriListFragmentMRootConstraintSetClosure2)

    /**
     * Cloned from the root layout once. The four show/hide methods below change and apply this
     * same set, so each one starts from the constraints the previous one left.
     */
    internal val mConstraintSet: ConstraintSet by lazy {
        ConstraintSet().also { it.clone(mRootView as ConstraintLayout) }
    }

    private val mTransition: AutoTransition by lazy(CriListFragmentMTransitionClosure2)

    private val mRecycledViewPool: RecyclerView.RecycledViewPool by lazy(CriListFragmentMRecycledViewPoolClosure2)

    /**
     * Uses context!!, so the first access must happen while the fragment is attached.
     */
    private val mLayoutManager: VirtualLayoutManager by lazy { VirtualLayoutManager(context!!) }

    val mAdapter: DelegateAdapter by lazy { DelegateAdapter(mLayoutManager, true) }

    val mAdapterList: LinkedList<DelegateAdapter.Adapter<*>> by lazy(CriListFragmentMAdapterListClosure2)

    /**
     * Owns the page counter mCurrentPage. onRefresh resets it to 0, and a failed load-more moves
     * it back by one.
     */
    private val mOnScrollListener: CriOnScrollListener by lazy { CriOnScrollListener(this) }

    /**
     * Set to DEFAULT, REFRESH or LOAD just before each request; onChanged, onError and onFinish
     * branch on it.
     */
    private var mRequestType: RequestType = RequestType.DEFAULT

    private var hasLoad = false
    private var isRefresh = false

    /**
     * Resolved with getString on first use, which requires the fragment to be attached at that
     * moment.
     */
    override val unConnectedNetWorkMessage: String by lazy { getString(R.string.no_network) }

    override val mServiceBusyMessage: String by lazy { getString(R.string.service_busy) }

    override val mUiStateImageView: AppCompatImageView? by lazy { view!!.findViewById<AppCompatImageView>(R.id.mStateImageView) }

    /**
     * Called only when dataTag is CHANGE, with the new-item count as a string; the default empty
     * string leaves the banner blank.
     */
    open fun getRefreshText(mRefreshCount: String): String = ""

    private val mRecoverObservable: Observable<Long> by lazy(CriListFragmentMRecoverObservableClosure2)

    private val defaultPage: String by lazy(CriListFragmentDefaultPageClosure2)

    private var isDataEmpty: Boolean by CriListFragmentSpecialInlinedObservableClosure(false, false, this)

    protected fun showLayoutAnim() {

    }

    /**
     * Forwards the three callbacks to the view model. The extra lambda passed here stops the
     * refresh animation and shows the no-network message in a red Snackbar.
     */
    protected fun doMultiRequest(onResponse: (it: Any) -> Unit, onSuccess: (Int) -> Unit, onFail: (Int, Throwable) -> Unit) {
        mViewModel.doMultiRequest(onResponse, onSuccess, onFail, {
            mSwipeRefreshLayout.finishRefresh()
            context!!
            val snack = Snackbar.make(view!!.findViewById<ConstraintLayout>(R.id.mListParentView), unConnectedNetWorkMessage, Snackbar.LENGTH_LONG)
            snack.view.backgroundResource = R.color.red
            snack.show()
        })
    }

    fun goBackTop() {
        mLayoutManager.scrollToPosition(0)
    }

    override var hasInitOnClick: Boolean = false

    fun setBackgroudDeaufult(context: Context) {
        mConstraintLayout.background = ContextCompat.getDrawable(context, R.color.defult)
        mUiStateImageView!!.background = ContextCompat.getDrawable(context, R.color.defult)
        mRecyclerView.background = ContextCompat.getDrawable(context, R.color.defult)
        mRecyclerView.background = ContextCompat.getDrawable(context, R.color.defult)
        view!!.findViewById<TextView>(R.id.mRefreshMessageView).background = ContextCompat.getDrawable(context, R.color.defult)
    }

    protected fun responseNetType(doEventWithWifi: () -> Unit, doEventWithMobile: () -> Unit) {

    }

    /**
     * Plays a 400 ms circular reveal from the root's centre, only for CHANGE data and on API 21 or
     * higher. For a 1080x1920 root, cx=540, cy=960 and the radius is hypot(540,960)≈1101. Before
     * layout the width and height are 0, which gives a zero radius.
     */
    private fun initAnim() {
        if (mViewModel.dataTag == DataTag.CHANGE) {
            val cx = mRootView!!.width / 2
            val cy = mRootView!!.height / 2
            val finalRadius = Math.hypot(cx.toDouble(), cy.toDouble()).toFloat()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                val anim = ViewAnimationUtils.createCircularReveal(mRootView, cx, cy, 0f, finalRadius)
                anim.duration = 400
                anim.start()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment through ViewModelProviders.of(this, …).
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(getViewModelClass())
    }

    fun setRequestApiLock(isLock: Boolean) {
        mRequestApiLock = isLock
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // Any other context leaves mResponseFragmentListener unset.
        if (context is ResponseFragmentListener) {
            mResponseFragmentListener = context
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A retained root view may still be attached to the old container, so it is detached
        // before being returned again; container!! assumes a container exists in that case.
        if (mRootView != null) {
            container!!.removeView(mRootView)
        }
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.list, container, false)
        }
        // A non-zero getLoadUIResId replaces the state image; 0 keeps the layout's own image.
        if (getLoadUIResId() != 0) {
            mRootView!!.findViewById<AppCompatImageView>(R.id.mStateImageView).setImageResource(getLoadUIResId())
        }
        // The fragment is now prepared, but lazyObserveData loads only if it is also visible and
        // not yet initialized.
        mHasPrepared = true
        lazyObserveData()
        return mRootView
    }

    /**
     * The visibility hint can arrive before onCreateView. In that case mHasPrepared is false, the
     * view model is left untouched, and lazyObserveData does nothing until onCreateView calls it.
     * On every later visible call, the view model's listener tag is set back to this fragment's
     * tag.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (mHasPrepared) {
                mViewModel.setRequestAndNetWorkListenerTag(getFragmentTag())
            }
            lazyObserveData()
        }
    }

    /**
     * Always releases the lock. For DEFAULT or REFRESH it stops the refresh animation and lets
     * responseUiState update the state image; the retry lambda runs onRefresh. For LOAD it moves
     * the page counter back by one (3 becomes 2) and shows a red Snackbar: "service busy" if
     * connected, "no network" if not. It returns early when the view is already gone.
     */
    override fun onError(e: Throwable) {
        e.printStackTrace()
        mRequestApiLock = false
        if (mRequestType == RequestType.DEFAULT || mRequestType == RequestType.REFRESH) {
            mSwipeRefreshLayout.finishRefresh()
            if (view == null) return
            responseUiState(mViewModel.mIsConnected, e, mViewModel.dataTag, view!!.findViewById<AppCompatImageView>(R.id.mStateImageView), {
                onRefresh(mSwipeRefreshLayout)
            }, { mMessage ->
                context!!
                val snack = Snackbar.make(view!!.findViewById<ConstraintLayout>(R.id.mListParentView), mMessage, Snackbar.LENGTH_LONG)
                snack.view.backgroundResource = R.color.red
                snack.show()
            })
        } else if (mRequestType == RequestType.LOAD) {
            mOnScrollListener.mCurrentPage = mOnScrollListener.mCurrentPage - 1
            if (view == null) return
            if (mViewModel.mIsConnected) {
                context!!
                val snack = Snackbar.make(view!!.findViewById<ConstraintLayout>(R.id.mListParentView), mServiceBusyMessage, Snackbar.LENGTH_LONG)
                snack.view.backgroundResource = R.color.red
                snack.show()
            } else {
                context!!
                val snack = Snackbar.make(view!!.findViewById<ConstraintLayout>(R.id.mListParentView), unConnectedNetWorkMessage, Snackbar.LENGTH_LONG)
                snack.view.backgroundResource = R.color.red
                snack.show()
            }
        }
    }

    /**
     * Order: release the lock, hide the loading image, then stop the refresh animation. The banner
     * is shown only after a REFRESH, and the presenter is told last.
     */
    override fun onFinish() {
        mRequestApiLock = false
        hindStateView()
        mSwipeRefreshLayout.finishRefresh()
        if (mRequestType == RequestType.REFRESH) {
            alertRefreshMessage()
        }
        mPresenter.onSuccess()
    }

    private fun lazyObserveData() {
        // All three flags must hold: visible, view created, and not yet initialized.
        if (userVisibleHint and mHasPrepared and !mHasInit) {
            mViewModel.setRequestAndNetWorkListenerTag(getFragmentTag())
            // Network-type callback: WIFI and MOBILE show a primary-coloured Snackbar, while
            // UN_KNOW shows the red no-network message. Passing this registers the fragment for
            // onError and onFinish.
            mViewModel.bindRequestListenerAndNetWorkListener(getFragmentTag(), { mNetType: NetType ->
                when (mNetType) {
                    NetType.WIFI -> {
                        context!!
                        val snack = Snackbar.make(view!!.findViewById<ConstraintLayout>(R.id.mListParentView), getString(R.string.wifi), Snackbar.LENGTH_LONG)
                        snack.view.backgroundResource = R.color.colorPrimary
                        snack.show()
                    }
                    NetType.MOBILE -> {
                        context!!
                        val snack = Snackbar.make(view!!.findViewById<ConstraintLayout>(R.id.mListParentView), getString(R.string.mobile), Snackbar.LENGTH_LONG)
                        snack.view.backgroundResource = R.color.colorPrimary
                        snack.show()
                    }
                    NetType.UN_KNOW -> {
                        context!!
                        val snack = Snackbar.make(view!!.findViewById<ConstraintLayout>(R.id.mListParentView), unConnectedNetWorkMessage, Snackbar.LENGTH_LONG)
                        snack.view.backgroundResource = R.color.red
                        snack.show()
                    }
                }
            }, this)
            // mHasInit is set before the request, so a second visibility change cannot start
            // another default load. setDefault runs before requestData so the parameters are
            // ready, and the loading image stays shown until onFinish hides it.
            mHasInit = true
            mRequestType = RequestType.DEFAULT
            setDefault(defaultPage)
            showStateView()
            mViewModel.requestData(defaultPage).observe(this, this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lazy view getters become safe to use from this point.
        initSwipeRefreshLayout()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        mRecyclerView.setHasFixedSize(true)
        // Removing the listener before adding it keeps it registered only once when the view is
        // recreated. The pool keeps up to 20 recycled views of view type 0.
        mRecyclerView.removeOnScrollListener(mOnScrollListener)
        mRecyclerView.addOnScrollListener(mOnScrollListener)
        mRecyclerView.setRecycledViewPool(mRecycledViewPool)
        mRecycledViewPool.setMaxRecycledViews(0, 20)
        mRecyclerView.layoutManager = mLayoutManager
        mRecyclerView.adapter = mAdapter
    }

    private fun initSwipeRefreshLayout() {
        mSwipeRefreshLayout.setOnRefreshListener(this)
        // Blocks touches on the list while a refresh runs.
        mSwipeRefreshLayout.setDisableContentWhenRefresh(true)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The page counter is reset even when the lock makes this call a no-op.
        mOnScrollListener.mCurrentPage = 0
        if (!mRequestApiLock) {
            mRequestApiLock = true
            mViewModel.setRequestAndNetWorkListenerTag(getFragmentTag())
            mRequestType = RequestType.REFRESH
            setDefault(defaultPage)
            isRefresh = true
            // If onRefresh throws synchronously, the catch block releases the lock and stops the
            // animation so a later refresh can run. The lambda handles the no-network case the
            // same way and adds a red Snackbar.
            try {
                mViewModel.onRefresh(defaultPage, {
                    mRequestApiLock = false
                    mSwipeRefreshLayout.finishRefresh()
                    val snackbar = Snackbar.make(view!!.findViewById<ConstraintLayout>(R.id.mListParentView), unConnectedNetWorkMessage, Snackbar.LENGTH_LONG)
                    snackbar.view.setBackgroundResource(R.color.red)
                    snackbar.show()
                })
            } catch (e: Exception) {
                e.printStackTrace()
                mRequestApiLock = false
                mSwipeRefreshLayout.finishRefresh()
            }
        }
    }

    /**
     * Used as the key when tagging and binding the view model's request and network listeners.
     */
    abstract fun getFragmentTag(): String

    /**
     * show empty page message information
     * @param isShow 显示
     */
    protected fun showEmptyUI(isShow: Boolean) {
        isDataEmpty = isShow
    }

    override fun getEmptyUIResId(): Int = 0

    override fun onChanged(t: M?) {
        // Null results are ignored. A non-null result goes to the presenter method matching
        // mRequestType; LOAD passes the holder saved in loadPage.
        t?.let {
            when (mRequestType) {
                RequestType.DEFAULT -> mPresenter.onFirstLoad(it, mViewModel.dataTag)
                RequestType.REFRESH -> mPresenter.onRefresh(it, mViewModel.dataTag)
                RequestType.LOAD -> mPresenter.onLoadMore(it, mHolder)
                else -> {
                }
            }
        }
    }

    override fun loadPage(mPage: String, mHolder: CriViewHolder) {
        // Skipped while any request is pending or when subclasses forbid it. The page sent is
        // mOnScrollListener.mCurrentPage as a string (2 becomes "2"), and the failure lambda
        // releases the lock and moves that counter back by one.
        if (!forbiddenLoadNextPage() && !mRequestApiLock) {
            mRequestApiLock = true
            this.mHolder = mHolder
            mRequestType = RequestType.LOAD
            setLoadPage(mOnScrollListener.mCurrentPage.toString())
            mViewModel.setRequestAndNetWorkListenerTag(getFragmentTag())
            isRefresh = false
            mViewModel.onLoadPage(mOnScrollListener.mCurrentPage.toString()) {
                mRequestApiLock = false
                mOnScrollListener.mCurrentPage--
                val snackbar = Snackbar.make(view!!.findViewById<ConstraintLayout>(R.id.mListParentView), unConnectedNetWorkMessage, Snackbar.LENGTH_LONG)
                snackbar.view.setBackgroundResource(R.color.red)
                snackbar.show()
            }
        }
    }

    /**
     * Defaults to false; subclasses override it to return true.
     */
    open fun isOpenCache(): Boolean = false

    /**
     * Returning false suppresses the refresh banner in alertRefreshMessage.
     */
    override fun isOpenAnim(): Boolean = true

    override fun getNoNetWorkResId(): Int = 0

    override fun getLoadUIResId(): Int = 0

    /**
     * Refers to the same view as mRefreshMessage but is looked up through mRootView instead of
     * view.
     */
    val mRefresh: TextView by lazy { mRootView!!.findViewById<TextView>(R.id.mRefreshMessageView) }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the view model's live data and disposes any pending banner subscription, so
        // nothing touches mRootView afterwards.
        mViewModel.clearLiveData()
        mDis?.apply { if (!this.isDisposed) this.dispose() }
    }

    override fun onScrollStateIdle() {

    }

    override fun onScrollStateDragging() {

    }

    override fun onScrollStateSetting() {

    }

    /**
     * Attaching the refresh layout's top to the message text's bottom makes the banner push the
     * list down, animated by mTransition.
     */
    private fun showRefreshView() {
        mConstraintSet.connect(mRootView!!.findViewById<SmartRefreshLayout>(R.id.mSwipeRefreshView).id, ConstraintSet.TOP, mRootView!!.findViewById<TextView>(R.id.mRefreshMessageView).id, ConstraintSet.BOTTOM)
        TransitionManager.beginDelayedTransition(mRootView as ConstraintLayout, mTransition)
        mConstraintSet.applyTo(mRootView as ConstraintLayout)
    }

    /**
     * Banner text depends on dataTag. CHANGE passes newDataCount to getRefreshText, so 5 new items
     * gives getRefreshText("5"). DB and REMOTE use the up-to-date string. The banner is then
     * shown, and its hiding is scheduled through hindRefreshView.
     */
    private fun alertRefreshMessage() {
        if (isOpenAnim() && (mRequestType == RequestType.DEFAULT || mRequestType == RequestType.REFRESH)) {
            when (mViewModel.dataTag) {
                DataTag.CHANGE -> mRootView!!.findViewById<TextView>(R.id.mRefreshMessageView).text = getRefreshText("${mViewModel.newDataCount}")
                DataTag.DB -> mRootView!!.findViewById<TextView>(R.id.mRefreshMessageView).text = getString(R.string.is_the_new_news)
                DataTag.REMOTE -> mRootView!!.findViewById<TextView>(R.id.mRefreshMessageView).text = getString(R.string.is_the_new_news)
            }
            showRefreshView()
            hindRefreshView()
        }
    }

    fun hindRefreshView() {
        // Disposes the earlier subscription, if any, before subscribing again. On each emission,
        // the list's top is reattached to the message's top, which covers the banner again.
        mDis?.dispose()
        mDis = mRecoverObservable.subscribe {
            mConstraintSet.connect(mRootView!!.findViewById<SmartRefreshLayout>(R.id.mSwipeRefreshView).id, ConstraintSet.TOP, mRootView!!.findViewById<TextView>(R.id.mRefreshMessageView).id, ConstraintSet.TOP)
            TransitionManager.beginDelayedTransition(mRootView as ConstraintLayout, mTransition)
            mConstraintSet.applyTo(mRootView as ConstraintLayout)
        }
    }

    /**
     * Attaching the state image's bottom to the parent's bottom shows the loading image.
     * hindStateView undoes this by using the parent's top instead.
     */
    private fun showStateView() {
        mConstraintSet.connect(mRootView!!.findViewById<AppCompatImageView>(R.id.mStateImageView).id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        TransitionManager.beginDelayedTransition(mRootView as ConstraintLayout)
        mConstraintSet.applyTo(mRootView as ConstraintLayout)
    }

    private fun hindStateView() {
        mConstraintSet.connect(mRootView!!.findViewById<AppCompatImageView>(R.id.mStateImageView).id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        TransitionManager.beginDelayedTransition(mRootView as ConstraintLayout)
        mConstraintSet.applyTo(mRootView as ConstraintLayout)
    }

    /**
     * Only calls the UiStateListener implementation.
     */
    override fun responseUiState(isConnected: Boolean, e: Throwable, mDataTag: DataTag, mStateImageView: AppCompatImageView, onRefresh: () -> Unit, alertUserMessage: (message: String) -> Unit) {
        super.responseUiState(isConnected, e, mDataTag, mStateImageView, onRefresh, alertUserMessage)
    }
}
