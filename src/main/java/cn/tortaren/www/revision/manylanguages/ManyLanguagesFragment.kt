/*
 * Hosts the language list screen on CriListFragment, connecting ManyLanguagesContract.Presenter
 * with ManyLanguagesViewModel. Data requests are forwarded to doMultiRequest with the caller's
 * three callbacks. Paging is left open: forbiddenLoadNextPage returns false and setLoadPage does
 * nothing.
 */
package cn.tortaren.www.revision.manylanguages

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.view.View

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.revision.data.NewLanguageContent

import www.crionline.cn.library.mvp.ui.fragment.CriListFragment

class ManyLanguagesFragment : CriListFragment<NewLanguageContent, ManyLanguagesContract.Presenter, ManyLanguagesViewModel>(), ManyLanguagesContract.View {
    private var dialog: DialogInterface? = null
    val TAG = "ManyLanguagesFragment"
    /**
     * lazy reads mRecyclerView on first access and keeps that same instance afterwards.
     */
    override val rv_list: RecyclerView by lazy { mRecyclerView }
    override fun requestData(onResponse: (mEntity: Any) -> Unit, onSuccess: (mTotalPage: Int?) -> Unit, onFail: (mErrorType: Int?, mThrowable: Throwable) -> Unit) {
        doMultiRequest(onResponse = onResponse, onSuccess = onSuccess, onFail = onFail)
    }

    override fun setRequestApiLock() {
        // The interface method takes no argument and always passes false to the base overload.
        setRequestApiLock(false)
    }

    override fun forbiddenLoadNextPage(): Boolean {
        return false
    }

    override fun getNoNetWorkResId(): Int {
        return R.mipmap.no_wifi
    }

    /**
     * This is an instance method, so an existing fragment is needed to create a new one.
     */
    fun newInstance(): ManyLanguagesFragment {
        return ManyLanguagesFragment()
    }

    override fun getViewModelClass(): Class<ManyLanguagesViewModel> {
        return ManyLanguagesViewModel::class.java
    }



    /**
     * The fragment tag is the same constant that is used for logging.
     */
    override fun getFragmentTag(): String {
        return TAG
    }

    override fun setLoadPage(mPage: String) {

    }
    @SuppressLint("LongLogTag")
    override fun setDefault(mPage: String) {
        Log.e(TAG, "setDefault")
    }
    @SuppressLint("LongLogTag", "ResourceAsColor")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.setBackgroundColor(R.color.red)
        super.onViewCreated(view, savedInstanceState)
        Log.e(TAG, "onViewCreated")
    }
}
