/*
 * Shows the discover list for one category id, which is kept in the fragment arguments. setDefault
 * and setLoadPage first store the id and page in the view model. They then ask the presenter for a
 * response of type 0 (replace) or 1 (append). The presenter calls back into requestTabData, which
 * forwards its three callbacks to doMultiRequest. setRequestApiLock passes false to the base
 * class.
 */
package cn.tortaren.www.revision.discover.listfragment

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.util.Log

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.revision.data.Subscribe04List

import www.crionline.cn.library.mvp.ui.fragment.CriListFragment

@SuppressLint("ValidFragment")
class DiscoverListFragment() :
        CriListFragment<Subscribe04List, DiscoverListContract.Presenter, DiscoverListViewModel>(), DiscoverListContract.View {

    /**
     * The id is kept in arguments, so it survives when the fragment is recreated through the
     * no-argument constructor.
     */
    constructor(id: String) : this() {
        arguments = Bundle().apply { putString("id", id) }
    }

    /**
     * Read lazily on first use; it throws if no "id" string was put in the arguments.
     */
    val id: String by lazy { arguments!!.getString("id")!! }

    private var dialog: DialogInterface? = null
    override fun getViewModelClass(): Class<DiscoverListViewModel> = DiscoverListViewModel::class.java
    override fun getNoNetWorkResId(): Int = R.mipmap.no_wifi

    override val rv_list: RecyclerView by lazy { mRecyclerView }

    override fun getFragmentTag(): String = TAG

    val TAG = "DiscoverListFragment"
    override fun forbiddenLoadNextPage(): Boolean {
        return false
    }

    @SuppressLint("LongLogTag")
    override fun setDefault(mPage: String) {
        // setRequest has to run before the presenter call so that the request uses this id and
        // page.
        mViewModel.setRequest(id, mPage)
        mPresenter.requestTabData(0)
        Log.e(TAG, "setDefault")
    }

    override fun setLoadPage(mPage: String) {
        mViewModel.setRequest(id, mPage)
        mPresenter.requestTabData(1)
        Log.e(TAG, "setLoadPage:" + mPage)
    }

    @SuppressLint("LongLogTag", "ResourceAsColor")
    override fun onViewCreated(view: android.view.View, rootView: Bundle?) {
        view.setBackgroundColor(R.color.red)
        super.onViewCreated(view, rootView)
        Log.e(TAG, "onViewCreated")
    }

    override fun requestTabData(onResponse: (m: Any) -> Unit, onSuccess: (m: Int) -> Unit, onFail: (m: Int, e: Throwable) -> Unit) {
        // Forwards the presenter's callbacks to doMultiRequest without change.
        doMultiRequest({ m -> onResponse(m) }, { i -> onSuccess(i) }, { i, e -> onFail(i, e) })
    }

    override fun setRequestApiLock() {
        setRequestApiLock(false)
    }

    override fun gotoSubChannel() {


    }

    /**
     * Creates a new fragment for the same id.
     */
    fun newInstance(): DiscoverListFragment {
        return DiscoverListFragment(id)
    }


}
