/*
 * Hosts the topic list screen on the generic list fragment, and implements the contract's View
 * with EverydaySubjectViewModel. The NewRecommend passed in is stored in the arguments Bundle
 * under "mData". That lets a fragment re-created through the no-argument constructor still find
 * its data. myData reads it back lazily on first access. After the base view setup, several base
 * views get the same background drawable.
 */
package cn.tortaren.www.revision.everydayleader.subject

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.revision.data.NewLanguageContent
import cn.tortaren.www.revision.data.NewRecommend

import www.crionline.cn.library.mvp.ui.fragment.CriListFragment

@SuppressLint("ValidFragment")
class EverydaySubjectFragment() :
        CriListFragment<NewLanguageContent, EverydaySubjectContract.Presenter, EverydaySubjectViewModel>(),
        EverydaySubjectContract.View {
    /**
     * mData must be Serializable to go into the Bundle.
     */
    constructor(mData: NewRecommend) : this() {
        arguments = Bundle().apply { putSerializable("mData", mData) }
    }

    /**
     * This is read once on first access; it throws if the fragment has no arguments or no "mData"
     * entry.
     */
    override val myData: NewRecommend by lazy {
        arguments!!.getSerializable("mData") as NewRecommend
    }
    val TAG = "EverydaySubjectFragment"
    private var dialog: DialogInterface? = null
    override fun forbiddenLoadNextPage(): Boolean = false
    /**
     * The base fragment uses this class to obtain its view model.
     */
    override fun getViewModelClass(): Class<EverydaySubjectViewModel> {
        return EverydaySubjectViewModel::class.java
    }

    override fun getFragmentTag(): String {
        return TAG
    }

    override fun getNoNetWorkResId(): Int = R.mipmap.no_wifi
    @SuppressLint("LongLogTag")
    override fun setDefault(mPage: String) {
        Log.e(TAG, "setDefault")

    }

    override fun setLoadPage(mPage: String) {
    }

    @SuppressLint("LongLogTag", "ResourceAsColor")
    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        view.setBackgroundColor(R.color.red)
        super.onViewCreated(view, savedInstanceState)
        Log.e(TAG, "onViewCreated")
        // These calls run after super.onViewCreated, and mRootView and mUiStateImageView are
        // asserted non-null here.
        mConstraintLayout.setBackgroundResource(R.drawable.bg_search)
        mRootView!!.setBackgroundResource(R.drawable.bg_search)
        mUiStateImageView!!.setBackgroundResource(R.drawable.bg_search)
        mRecyclerView.setBackgroundResource(R.drawable.bg_search)
        mRecyclerView.setBackgroundResource(R.drawable.bg_search)
    }

}
