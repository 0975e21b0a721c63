/*
 * Defines the View and Presenter for a language list screen. The presenter handles first load and
 * refresh the same way. It clears the view's adapter list and composite adapter, builds one
 * ManyLanguagesAdapter over the response's voList in a two-lane staggered grid, and passes the
 * list back through setAdapters. The create, success and load-more callbacks do nothing.
 */
package cn.tortaren.www.revision.manylanguages

import android.annotation.SuppressLint
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.util.Log

import cn.tortaren.www.revision.data.NewLanguageContent

import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper

import javax.inject.Inject

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.annotation.FragmentScope
import www.tortaren.cn.library.data.repository.DataTag
import www.crionline.cn.library.mvp.presenter.CriListPresenter
import www.crionline.cn.library.mvp.view.CriListView
import www.tortaren.cn.library.util.SpUtil

object ManyLanguagesContract {
    interface View : CriListView<Presenter> {
        val rv_list: RecyclerView
        fun setRequestApiLock()
        /**
         * onResponse receives the raw entity, onSuccess receives an optional total page count, and
         * onFail receives an optional error type together with the throwable.
         */
        fun requestData(onResponse: (mEntity: Any) -> Unit, onSuccess: (mTotalPage: Int?) -> Unit, onFail: (mErrorType: Int?, mThrowable: Throwable) -> Unit)
    }

    @FragmentScope
    class Presenter @Inject constructor(private val mView: ManyLanguagesContract.View) : CriListPresenter<View, NewLanguageContent> {
        private var isHaveBanner: Boolean = false
        private var isHaveAdver: Boolean = false
        private var isHaveList: Boolean = false
        private var isEmpty: Boolean = true
        val TAG = "ManyLanguagesContract"
        private var languageId: String? by SpUtil("系统语言id", "ZH")

        override fun onCreate() {

        }

        override fun onSuccess() {

        }
        @SuppressLint("LongLogTag")
        private fun addAdapter(mEntity: NewLanguageContent) {
            Log.e(TAG,mEntity.toString())
                mView.mAdapterList.apply {
                    ManyLanguagesAdapter(StaggeredGridLayoutHelper().apply {
                        itemCount = 50
                        setPadding(20,20,20,20)
                        bgColor = Color.parseColor("#f4f5f7")
                        // Two lanes with 10 horizontal and 10 vertical gaps lay the languages out
                        // as a two-column grid.
                        lane = 2
                        hGap = 10
                        vGap = 10
                    }, mEntity.voList!!).run {
                        setItemOnClickListener(object : AppBaseAdapter.ItemOnClickListener {

                            override fun onClick(position: Int, holder: CriViewHolder) {
                            }
                        })
                        // Inside run, this is the new adapter, and add appends it to mAdapterList
                        // from the enclosing apply.
                        add(this)
                    }

                }
                // setAdapters must come after the add above, or the composite adapter would
                // receive an empty list.
                mView.mAdapter.setAdapters(mView.mAdapterList)


        }

        override fun onFirstLoad(mEntity: NewLanguageContent, mDataTag: DataTag) {
            Log.e(TAG,"onFirstLoad")
            // Both lists are cleared first so each load replaces the previous adapter instead of
            // stacking another one.
            mView.mAdapterList.clear()
            mView.mAdapter.clear()
            addAdapter(mEntity)
        }

        /**
         * Refresh repeats the first-load path exactly, rebuilding the grid from the new entity.
         */
        override fun onRefresh(mEntity: NewLanguageContent, mDataTag: DataTag) {
            mView.mAdapterList.clear()
            mView.mAdapter.clear()
            addAdapter(mEntity)
        }

        override fun onLoadMore(mEntity: NewLanguageContent, mHolder: CriViewHolder) {

        }
    }
}
