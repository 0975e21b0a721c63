/*
 * Hosts the news list as a fragment and serves as the View for NewManyContract's Presenter. Paging
 * calls from the base list fragment store the page in the view model, then ask the presenter for
 * type 0 on the first load or type 1 for a later page. The presenter's network request is handed
 * to doMultiRequest with its callbacks unchanged.
 */
package cn.tortaren.www.revision.manylanguages.Test

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.revision.data.NewNewsList

import www.crionline.cn.library.mvp.ui.fragment.CriListFragment

class NewManyFragment : CriListFragment<NewNewsList, NewManyContract.Presenter, NewManyViewModel>(),NewManyContract.View {

    private var dialog: DialogInterface? = null;


    fun newInstance() : NewManyFragment{
        return NewManyFragment()
    }

    override fun getViewModelClass(): Class<NewManyViewModel> {
        return NewManyViewModel::class.java
    }
    val TAG: String = "NewManyFragment"
    override fun getFragmentTag(): String {
        return TAG
    }
    override fun getNoNetWorkResId(): Int {
        return R.mipmap.no_wifi
    }

    override fun forbiddenLoadNextPage(): Boolean {
        return false
    }

    /**
     * Passes each callback straight through, so the response, status code and error reach the
     * presenter as doMultiRequest delivers them.
     */
    override fun requestData(onResponse: (m: Any) -> Unit, onSuccess: (code: Int) -> Unit, onFail: (code: Int, e: Throwable) -> Unit) {
        doMultiRequest({m ->
            onResponse(m)
        },{ code ->
            onSuccess(code)
        },{code, e ->
            onFail(code, e)
        })
    }

    override val rv_list: RecyclerView by lazy { mRecyclerView }
    /**
     * 初始化数据 初始化参数
     */
    @SuppressLint("LongLogTag")
    override fun setDefault(mPage: String) {
        // The page is stored before the request so that the request uses it.
        mViewModel.setParameter(mPage)
        mPresenter.requestTabData(0)
    }

    override fun setLoadPage(mPage: String) {
        mViewModel.setParameter(mPage)
        mPresenter.requestTabData(1)
    }
    @SuppressLint("LongLogTag", "ResourceAsColor")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.setBackgroundColor(R.color.red)
        super.onViewCreated(view, savedInstanceState)
    }


    override fun setRequestApiLock() {
        // Passes false to the inherited overload; the presenter calls this after a failure or a
        // success code of 0.
        setRequestApiLock(false)
    }


}
