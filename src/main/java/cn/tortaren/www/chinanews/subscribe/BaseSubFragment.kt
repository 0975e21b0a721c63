/*
 * Base class for topic list fragments. Dagger injects the fragment on attach, and it supplies the
 * child fragment injector. The layout from designUiWithXml is inflated, then initViewAndEvent runs
 * once the view exists. lazyLoadData runs the first time the view exists and the fragment is
 * visible to the user. Destroying the view resets the flags, so a recreated view loads again.
 */
package cn.tortaren.www.chinanews.subscribe

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

/**
 * 专题列表Fragment的基类：attach时由dagger注入，onCreateView加载designUiWithXml的布局，
 * 布局创建后调用initViewAndEvent，第一次对用户可见时调用lazyLoadData加载数据
 */
abstract class BaseSubFragment : Fragment(), HasSupportFragmentInjector {

    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Fragment>

    private var isViewCreated = false
    private var isDataLoaded = false

    /**
     * Injection runs before super.onAttach, so injected fields are ready for any later lifecycle
     * callback.
     */
    override fun onAttach(context: Context?) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    /**
     * Child fragments are injected through this injector.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = childFragmentInjector

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(designUiWithXml(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is set before initViewAndEvent, and loading is tried only after setup, so
        // lazyLoadData can rely on initialized views.
        isViewCreated = true
        initViewAndEvent()
        lazyLoadIfVisible()
    }

    /**
     * The visibility hint may arrive before or after the view exists; both paths call the same
     * guarded check, so loading happens whichever comes last.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        lazyLoadIfVisible()
    }

    /**
     * Resetting both flags lets a rebuilt view be initialized and loaded afresh.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        isViewCreated = false
        isDataLoaded = false
    }

    private fun lazyLoadIfVisible() {
        // The flag is set before lazyLoadData runs, so a reentrant visibility change cannot start
        // a second load.
        if (isViewCreated && userVisibleHint && !isDataLoaded) {
            isDataLoaded = true
            lazyLoadData()
        }
    }

    /**
     * Fragment的标识(栏目ID)
     */
    abstract fun getFragmentTag(): String

    /**
     * 布局ID
     */
    abstract fun designUiWithXml(): Int

    /**
     * 布局创建后初始化控件和事件
     */
    abstract fun initViewAndEvent()

    /**
     * 第一次对用户可见时加载数据
     */
    abstract fun lazyLoadData()
}
