/*
 * An abstract base fragment that loads its data lazily and hands each result to an injected
 * presenter. The view model comes from the injected factory in onCreate. The root view is inflated
 * once. Loading starts the first time the fragment is both visible and has a view. The fragment
 * then registers itself as the view model's request listener and as the observer of requestData().
 * Loaded values go to the presenter's onRequest. Errors go to onFail, with a state image and a red
 * Snackbar. finished requests go to onSuccess. Child fragments are switched by hiding and showing,
 * and they are all removed when the fragment is destroyed.
 */
package www.crionline.cn.library.mvp.ui.fragment

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.constraint.ConstraintSet
import android.support.design.widget.Snackbar
import android.support.v4.app.Fragment
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.scwang.smartrefresh.layout.SmartRefreshLayout

import javax.inject.Inject

import org.jetbrains.anko.backgroundResource

import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.common.NetType
import www.tortaren.cn.library.data.CriViewModel
import www.tortaren.cn.library.data.repository.DataTag
import www.tortaren.cn.library.data.repository.RequestListener
import www.tortaren.cn.library.data.repository.RequestType
import www.crionline.cn.library.mvp.presenter.CriBasePresenter
import www.crionline.cn.library.mvp.ui.activity.listener.ResponseFragmentListener
import www.crionline.cn.library.mvp.ui.common.UiStateListener
import www.crionline.cn.powerlibary.R

/**
 * item 实现自己的预加载设计
 * @property mPresenter P
 * @property mViewModelFactory ViewModelProvider.Factory
 * @property mRootView View?
 * @property mHasPrepared Boolean
 * @property mHasInit Boolean
 * @property hasLoad Boolean
 * @property mViewModel V
 * @property mRequestType RequestType
 * @property mHolder CriViewHolder?
 * @property mRootConstraintSet ConstraintSet by lazy
 * @property mResponseFragmentListener ResponseFragmentListener
 * @property mRequestLock Boolean
 * @property hasInitOnClick Boolean
 */
abstract class CriCoreFragment<M, P : CriBasePresenter<*, M>, V : CriViewModel<M, *>> :
    Fragment(), Observer<M>, Injectable, UiStateListener, RequestListener {
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var mPresenter: P
    /**
     * Set in onCreate, so it must not be read before then, for example from an early
     * setUserVisibleHint call.
     */
    internal lateinit var mViewModel: V
    /**
     * Set only when the host context implements ResponseFragmentListener; otherwise reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mResponseFragmentListener: ResponseFragmentListener

    abstract fun designUiWithXml(): Int

    /**
     * 设置请求必要字段
     */
    abstract fun setRequestParameter()
    open fun isOpenCache(): Boolean = false
    abstract fun getViewModelClass(): Class<V>
    abstract fun getFragmentTag(): String


    private val mRootConstraintSet by lazy { ConstraintSet() }
    /**
     * Looked up on first access and cached, so it must not be read before onCreateView has
     * returned. Caching holds because the root view is inflated once and reused.
     */
    val mSwipeRefreshLayout: SmartRefreshLayout by lazy { view!!.findViewById<SmartRefreshLayout>(R.id.mSwipeRefreshView) }
    private val mRecyclerView: RecyclerView by lazy { view!!.findViewById<RecyclerView>(R.id.mCriRecyclerView) }


    override fun responseUiState(
        isConnected: Boolean,
        e: Throwable,
        mDataTag: DataTag,
        mStateImageView: AppCompatImageView,
        onRefresh: () -> Unit,
        alertUserMessage: (String) -> Unit
    ) {
        // Delegates to the default implementation in UiStateListener, so subclasses can override
        // this hook.
        super.responseUiState(
            isConnected,
            e,
            mDataTag,
            mStateImageView,
            onRefresh,
            alertUserMessage
        )
    }

    override fun getNoNetWorkResId(): Int = 0
    override fun getLoadUIResId(): Int = 0
    override fun getEmptyUIResId(): Int = 0
    override val mUiStateImageView: AppCompatImageView? = null
    override var hasInitOnClick = false

    override val unConnectedNetWorkMessage: String by lazy { getString(R.string.no_network) }

    override val mServiceBusyMessage: String by lazy { getString(R.string.service_busy) }

    private var hasLoad = false
    private var mHolder: CriViewHolder? = null

    private var mRequestType: RequestType = RequestType.DEFAULT

    /**
     * Failures of any request type always reach the presenter. The on-screen state is updated only
     * for DEFAULT or REFRESH requests, and only when the layout contains mStateImageView.
     */
    override fun onError(e: Throwable) {
        mRequestLock = false
        if (mRequestType == RequestType.REFRESH || mRequestType == RequestType.DEFAULT) {
            if (view?.findViewById<AppCompatImageView>(R.id.mStateImageView) != null) {
                val mIsConnected = mViewModel.mIsConnected
                val mDataTag = mViewModel.dataTag
                responseUiState(
                    mIsConnected,
                    e,
                    mDataTag,
                    view!!.findViewById(R.id.mStateImageView),
                    CriCoreFragmentOnErrorClosure(this),
                    {
                        // Shows the message as a long red Snackbar in mListParentView. Nothing is
                        // shown when the fragment is detached or the layout lacks that view.
                        context?.run {
                            view?.findViewById<ConstraintLayout>(R.id.mListParentView)
                                ?.let { rootView ->
                                    Snackbar.make(
                                        rootView,
                                        it,
                                        Snackbar.LENGTH_LONG
                                    ).apply {
                                        view.backgroundResource = R.color.red
                                    }.show()
                                }
                        }
                    }

                )
            }
        }
        mPresenter.onFail(e)
    }

    /**
     * 调用多个服务的操作
     */
    protected fun doMultiRequest(
        onResponse: (Any) -> Unit,
        onSuccess: (Int) -> Unit,
        onFail: (Int, Throwable) -> Unit
    ) {
        // The extra lambda shows the no-network message. Because it uses non-null assertions, it
        // throws if it runs while the fragment is detached or has no view.
        mViewModel.doMultiRequest(onResponse, onSuccess, onFail, {
            context!!.run {
                view!!.findViewById<ConstraintLayout>(R.id.mListParentView)
                    .let { rootView ->
                        Snackbar.make(
                            rootView,
                            unConnectedNetWorkMessage,
                            Snackbar.LENGTH_LONG
                        ).apply {
                            view.backgroundResource = R.color.red
                        }.show()
                    }
            }
        })

    }

    //请求锁
    private var mRequestLock = false

    override fun onFinish() {
        mRequestLock = false
        mPresenter.onSuccess()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping the provider to this fragment makes the same view model instance survive
        // configuration changes. mViewModelFactory must already be injected here.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(getViewModelClass())
        // Gives the view model this fragment's cache choice and tag before any request is made.
        mViewModel.isOpenCache(isOpenCache(), getFragmentTag())
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        if (context is ResponseFragmentListener) {
            mResponseFragmentListener = context
        }
    }
    private var mHasPrepared = false
    private var mRootView: View? = null
    private var mHasInit = false
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Later calls, such as after returning from the back stack, reuse the first inflated view.
        // They do not start loading again.
        if (mRootView == null) {
                mRootView = inflater.inflate(designUiWithXml(), container, false)
            mHasPrepared = true
            // Covers fragments that are already visible when their view is created, such as ones
            // not hosted in a pager.
            lazyObserveData()
        }
        return mRootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter.onCreate()
    }

    /**
     * Pager adapters can call this before onCreate. The mHasPrepared check keeps mViewModel from
     * being touched until onCreateView has run.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            if (mHasPrepared) {
                // Re-applied on every later return to visibility, so the view model again carries
                // this fragment's tag.
                mViewModel.setRequestAndNetWorkListenerTag(getFragmentTag())
            }
            lazyObserveData()
        }
    }

    private fun lazyObserveData() {
        // Runs at most once. Example: a pager page that is off screen gets its view with the hint
        // false and is skipped. When it is swiped in, setUserVisibleHint(true) passes all three
        // checks.
        if (userVisibleHint and mHasPrepared and !mHasInit) {
            mHasInit = true
            mRequestType = RequestType.DEFAULT
            // Subclasses fill in request fields here, before requestData() is called below.
            setRequestParameter()
            mViewModel.setRequestAndNetWorkListenerTag(getFragmentTag())

            // Passing this registers the fragment as the RequestListener, so onError and onFinish
            // come back here. The lambda reacts only to NetType.UN_KNOW.
            mViewModel.bindRequestListenerAndNetWorkListener(getFragmentTag(), { mNetType ->
                if (mNetType == NetType.UN_KNOW)
                    context!!.run {
                        view!!.findViewById<ConstraintLayout>(R.id.mListParentView)
                            .let { rootView ->
                                Snackbar.make(
                                    rootView,
                                    unConnectedNetWorkMessage,
                                    Snackbar.LENGTH_LONG
                                ).apply {
                                    view.backgroundResource = R.color.red
                                }.show()
                            }
                    }
            }, this)
            // The fragment is both lifecycle owner and observer, so updates arrive in onChanged
            // only while it is active.
            mViewModel.requestData().observe(this, this)
        }
    }


    /**
     * Null values are dropped. Otherwise the value goes to the presenter with the view model's
     * current dataTag.
     */
    override fun onChanged(t: M?) {
        t?.let {
            mPresenter.onRequest(it, mViewModel.dataTag)
        }
    }


    private var preFragment: Fragment? = null

    /**
     *
     * @param layoutId [Int]
     * @param target [Fragment]
     * @param fragmentTag [String]
     */
    protected fun showFragment(
        layoutId: Int,
        target: Fragment,
        fragmentTag: String
    ) {
        // Cases: first call adds the target. A different, unadded target hides the previous one
        // and adds the target. An added target hides the previous one and shows the target. The
        // same target changes nothing, but an entry is still pushed to the back stack.
        childFragmentManager.beginTransaction().apply {
            setReorderingAllowed(true)
            preFragment?.let {
                if (it !== target) {
                    if (!target.isAdded) {
                        hide(it).add(layoutId, target, fragmentTag)
                    } else {
                        hide(it).show(target)
                    }
                }
            } ?: run {
                add(layoutId, target, fragmentTag)
            }
            addToBackStack(null)
            // Allows the commit even after state is saved, at the risk of the change being lost on
            // restore.
            commitAllowingStateLoss()
        }
        // Updated in every case, so the next call hides this target.
        preFragment = target
    }


    override fun onDestroy() {
        // Removes every child fragment in one transaction before the parent's own destroy
        // completes.
        val transaction = childFragmentManager.beginTransaction()
        val fragments = childFragmentManager.fragments
        if (!fragments.isNullOrEmpty()) {
            for (fragment in fragments) {
                transaction.remove(fragment)
            }
            transaction.commitAllowingStateLoss()
        }
        super.onDestroy()
        // Runs after super.onDestroy, once the child fragments have been removed.
        mViewModel.clearLiveData()
    }
}
