/*
 * Ties a Dagger-injected presenter to a ViewModel built from an injected factory, so the injected
 * fields must be set before onCreate reads them. onCreate creates the ViewModel and lets
 * subclasses choose caching and request parameters. It then registers this activity as request and
 * network listener under its class-name tag and observes requestData. Each non-null value goes to
 * the presenter together with the ViewModel's dataTag. Errors may update a state image and show
 * red snackbars before reaching the presenter's onFail, while onFinish hides the image and calls
 * onSuccess.
 */
package www.crionline.cn.library.mvp.ui.activity

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.v4.app.Fragment
import android.support.v7.widget.AppCompatImageView
import android.view.View

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

import org.jetbrains.anko.backgroundResource

import www.tortaren.cn.library.common.NetType
import www.tortaren.cn.library.data.CriViewModel
import www.tortaren.cn.library.data.repository.DataTag
import www.tortaren.cn.library.data.repository.RequestListener
import www.crionline.cn.library.mvp.presenter.CriBasePresenter
import www.crionline.cn.library.mvp.ui.common.UiStateListener
import www.crionline.cn.powerlibary.R

/**
 * activity 核心类
 * */
abstract class CriCoreActivity<M, P : CriBasePresenter<*, M>, V : CriViewModel<M, *>> : CriUiActivity(), Observer<M>,
        HasSupportFragmentInjector, UiStateListener, RequestListener {

    //请求和网络状态监听Tag view的类名
    private val mViewTag: String by lazy {
        // Uses the runtime subclass's simple name, so every instance of one activity class shares
        // the same tag for caching and listener registration.
        this.javaClass.simpleName
    }

    // view model 对象
    lateinit var mViewModel: V
        /**
         * Assigned only in onCreate, so reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        protected set

    // view model 工厂对象,由dagger注入
    @Inject
    lateinit var mViewModelFactory: ViewModelProvider.Factory

    // presenter 对象,由dagger注入
    @Inject
    lateinit var mPresenter: P
        protected set

    // dagger 注入的 Fragment injector
    @Inject
    lateinit var mDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override var hasInitOnClick: Boolean = false
    /**
     * lazy 未连接网络提示语
     * */
    override val unConnectedNetWorkMessage: String by lazy {
        getString(R.string.no_network)
    }
    /**
     * lazy 服务器繁忙提示语
     * */
    override val mServiceBusyMessage: String by lazy {
        getString(R.string.service_busy)
    }

    /**
     * 返回默认的 empty loading noNetWork 资源ID
     * */
    override fun getEmptyUIResId(): Int = 0
    override fun getLoadUIResId(): Int = 0
    override fun getNoNetWorkResId(): Int = 0
    // 状态图image view 对象
    override val mUiStateImageView: AppCompatImageView? = null

    /**
     * 设置显示状态图或者错误或者网络情况
     * */
    override fun responseUiState(mIsConnected: Boolean,
                                 e: Throwable,
                                 mDataTag: DataTag,
                                 mStateImageView: AppCompatImageView,
                                 onRefresh: () -> Unit,
                                 alertUserMessage: (String) -> Unit) {
        // Adds nothing and simply defers to the UiStateListener implementation.
        super.responseUiState(mIsConnected, e, mDataTag, mStateImageView, onRefresh, alertUserMessage)
    }

    /**
     * 当请求到的数据异常时调动
     * */
    override fun onError(e: Throwable) {
        // mUiStateImageView is null unless a subclass overrides it, so by default this branch is
        // skipped and only the presenter learns of the error.
        if (mUiStateImageView != null) {
            // The first lambda is the refresh action handed to responseUiState: it asks the
            // ViewModel to refresh and gives it a red no-network snackbar as its callback. The
            // trailing lambda shows whatever message responseUiState passes.
            responseUiState(mViewModel.mIsConnected, e, mViewModel.dataTag, mUiStateImageView!!, {
                mViewModel.onRefresh {
                    val snack = Snackbar.make(mParentView, this.unConnectedNetWorkMessage, Snackbar.LENGTH_LONG)
                    snack.view.backgroundResource = R.color.red
                    snack.show()
                }
            }) { mMessage ->
                val snack = Snackbar.make(mParentView, mMessage, Snackbar.LENGTH_LONG)
                snack.view.backgroundResource = R.color.red
                snack.show()
            }
        }
        // Runs for every error, whether or not a state image exists.
        mPresenter.onFail(e)
    }

    /**
     * 多个请求
     * */
    fun doMultiRequest(onResponse: (mResult: Any) -> Unit,
                       onSuccess: (mRequestCode: Int) -> Unit,
                       onFail: (mKey: Int, throwable: Throwable) -> Unit) {
        // The trailing lambda is the ViewModel's no-network handler, showing the same red snackbar
        // as onError.
        mViewModel.doMultiRequest(onResponse, onSuccess, onFail) {
            val snack = Snackbar.make(mParentView, this.unConnectedNetWorkMessage, Snackbar.LENGTH_LONG)
            snack.view.backgroundResource = R.color.red
            snack.show()
        }
    }

    /**
     * 请求到数据时调用
     * */
    override fun onFinish() {
        // The safe call makes this a no-op when no state image is supplied.
        mUiStateImageView?.visibility = View.GONE
        mPresenter.onSuccess()
    }

    /**
     * 数据变化时回调, 对数据进行一次转发, 给presenter对象使用
     * */
    override fun onChanged(mData: M?) {
        // Null emissions are dropped, so the presenter never receives null data.
        mData?.let {
            mPresenter.onRequest(it, mViewModel.dataTag)
        }
    }

    /**
     * 创建 view model, 设置请求参数并开始请求数据
     * */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ViewModel must exist before the next calls, because subclasses set parameters on it
        // in setRequestParameter, and both caching and parameters must be set before requestData
        // starts the request.
        mViewModel = ViewModelProviders.of(this, mViewModelFactory).get(getViewModelClass())
        mViewModel.isOpenCache(isOpenCache(), mViewTag)
        setRequestParameter()
        mViewModel.setRequestAndNetWorkListenerTag(mViewTag)
        mViewModel.bindRequestListenerAndNetWorkListener(mViewTag, { netType ->
            if (netType == NetType.UN_KNOW) {
                // Only NetType.UN_KNOW triggers the warning, and other network types are ignored
                // here.
                val snack = Snackbar.make(mParentView, this.unConnectedNetWorkMessage, Snackbar.LENGTH_LONG)
                snack.view.backgroundResource = R.color.red
                snack.show()
            }
        }, this)

        // 给view model 设置observe 并启动请求数据
        mViewModel.requestData().observe(this, this)

        // The presenter is started only after observation begins.
        mPresenter.onCreate()
    }

    /**
     * 是否需要开启缓存,默认不开启
     * */
    open fun isOpenCache(): Boolean {
        // Caching is off unless overridden, and the value is passed with the tag in onCreate.
        return false
    }

    /**
     * 设置请求参数
     * */
    open fun setRequestParameter() {
    }

    /**
     * 返回 v4 包 Fragment 的 INJECTOR 去 inject 相关的Fragment类
     * */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        // Lets fragments hosted here be injected through Dagger's support injection.
        return mDispatchingAndroidInjector
    }

    /**
     * The returned class is the key ViewModelProviders uses, so it must match V.
     */
    abstract fun getViewModelClass(): Class<V>

    override fun onDestroy() {
        super.onDestroy()
        // LiveData is cleared after super.onDestroy, and the presenter is torn down last.
        mViewModel.clearLiveData()
        mPresenter.onDestroy()
    }

}
