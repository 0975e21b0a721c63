/*
 * Builds the discover list as a chain of adapters held by the view. The presenter asks the view to
 * run the request through requestTabData and picks the action by type: 0 replaces the whole list
 * and 1 appends a page. On each response, addAdapter adds a DiscoverListAdapter for the entity. It
 * also adds a trailing ChineseLoadAdapter while isHasData says the last page had items. A success
 * code of 0, or any failure, makes the presenter call setRequestApiLock on the view.
 */
package cn.tortaren.www.revision.discover.listfragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.util.Log

import cn.tortaren.www.revision.base.ChineseLoadAdapter
import cn.tortaren.www.revision.data.Subscribe04List

import com.alibaba.android.vlayout.layout.LinearLayoutHelper

import javax.inject.Inject

import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.annotation.FragmentScope
import www.tortaren.cn.library.data.repository.DataTag
import www.crionline.cn.library.mvp.presenter.CriListPresenter
import www.crionline.cn.library.mvp.view.CriListView
import www.tortaren.cn.library.util.SpUtil

class DiscoverListContract {
    interface View : CriListView<Presenter> {
        val rv_list: RecyclerView
        fun requestTabData(onResponse: (m: Any) -> Unit, onSuccess: (m: Int) -> Unit, onFail: (m: Int, e: Throwable) -> Unit)
        fun gotoSubChannel()
        fun setRequestApiLock()

    }

    /**
     * Presenter injected with its view. It shares mAdapterList and mAdapter with the view and
     * keeps isHasData between responses.
     */
    @FragmentScope
    class Presenter @Inject constructor(private val mView: View) : CriListPresenter<View, Subscribe04List> {
        val TAG = "DiscoverListContract"
        private var languageId by SpUtil("系统语言id", "ZH")
        // Whether the last loaded page had items; controls the trailing load-more adapter
        private var isHasData = true
        override fun onFirstLoad(mEntity: Subscribe04List, mDataTag: DataTag) {

        }

        override fun onRefresh(mEntity: Subscribe04List, mDataTag: DataTag) {
            // Both the adapter list and the composite adapter are cleared so no earlier page
            // survives. isHasData is reset so the first page gets a load-more tail.
            mView.mAdapterList.clear()
            mView.mAdapter.clear()
            isHasData = true
            addAdapter(mEntity)
            Log.e(TAG, "onRefresh")

        }

        override fun onLoadMore(mEntity: Subscribe04List, mHolder: CriViewHolder) {

        }

        override fun onCreate() {

        }

        override fun onSuccess() {

        }

        /**
         * Type 0 replaces the list and type 1 appends to it. Any other type ignores the response,
         * but the success and failure callbacks still run.
         */
        fun requestTabData(type: Int) {
            mView.requestTabData({ m ->
                run {
                    Log.e(TAG, "requestTabData")
                    // Responses of any other type are ignored.
                    if (m is Subscribe04List) {
                        Log.e(TAG, "m is Subscribe04List")
                        when (type) {
                            0 -> {
                                mView.mAdapterList.clear()
                                mView.mAdapter.clear()
                                isHasData = true
                                addAdapter(m)
                            }
                            1 -> {
                                val list = m
                                // An empty voList marks the end of the data, so the next
                                // addAdapter leaves out the ChineseLoadAdapter tail; a null voList
                                // throws here.
                                isHasData = list.voList!!.size != 0
                                // A page is appended only when the list ends in the load-more
                                // tail. The tail is removed from both the composite adapter and
                                // the list, then the page and a new tail are added. For example,
                                // [page1, load] plus 10 items becomes [page1, page2, load], and
                                // plus 0 items becomes [page1, page2]. After the empty page, later
                                // type-1 responses find no tail and are dropped.
                                if (mView.mAdapterList[mView.mAdapterList.size - 1] is ChineseLoadAdapter) {
                                    Log.e(TAG, "是LoadAdapter")
                                    mView.mAdapter.removeLastAdapter()
                                    mView.mAdapterList.removeLast()
                                    addAdapter(list)
                                }
                            }
                        }
                    }
                }
            },
                    { i ->
                        if (i == 0) {
                            // Only success code 0 calls setRequestApiLock; other codes leave it
                            // unchanged.
                            mView.setRequestApiLock()

                        }
                    },
                    { i, e ->
                        Log.e(TAG, "e:" + e)
                        // Every failure calls setRequestApiLock after logging the error.
                        mView.setRequestApiLock()
                    }
            )
        }

        /**
         * Appends to the view's list and then hands the whole list to mAdapter, so callers must
         * clear or trim the list first. The page adapter gets a white background.
         */
        @SuppressLint("LongLogTag")
        private fun addAdapter(mEntity: Subscribe04List) {
            val alist = mView.mAdapterList
            alist.add(DiscoverListAdapter(LinearLayoutHelper().apply {
                setBgColor(Color.parseColor("#ffffff"))
                Log.e(TAG, "LinearLayoutHelper")
            }, mEntity))
            if (isHasData) {
                alist.add(ChineseLoadAdapter(LinearLayoutHelper(), ""))
            }
            Log.e(TAG, "mAdapterList:" + mView.mAdapterList)
            mView.mAdapter.setAdapters(mView.mAdapterList)
            mView.mAdapter.notifyDataSetChanged()
        }
    }
}
