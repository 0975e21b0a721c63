/*
 * Pairs the growth-list view contract with its presenter, which the list base class calls with
 * each loaded GrowUpListData. First load and refresh build the adapter list, while load-more swaps
 * a trailing LoadAdapter footer for the next page's adapter. isEmpty records whether the first
 * page had no items and is passed to the view on success.
 */
package cn.tortaren.www.chinanews.personal.grow

import cn.tortaren.www.chinanews.adapter.load.LoadAdapter
import cn.tortaren.www.chinanews.adapter.personal.grow.GrowUpListAdapter
import cn.tortaren.www.chinanews.entity.GrowUpListData

import com.alibaba.android.vlayout.layout.LinearLayoutHelper

import javax.inject.Inject

import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.data.repository.DataTag
import www.crionline.cn.library.mvp.presenter.CriListPresenter
import www.crionline.cn.library.mvp.view.CriListView

class GrowContract {

    interface View : CriListView<Presenter> {

        fun showMyEmptyUI(isEmpty : Boolean)

    }

    @ActivityScope
    class Presenter @Inject constructor(private val mView: View) : CriListPresenter<View, GrowUpListData> {

        private var isEmpty : Boolean = false

        override fun onCreate() {}

        override fun onSuccess() {
            mView.showMyEmptyUI(isEmpty)
        }

        override fun onLoadMore(mEntity: GrowUpListData, mHolder: CriViewHolder) {
            // The page is used only when the last adapter is the loading footer. After a short
            // page no footer exists, so later pages are ignored.
            if (mView.mAdapterList[mView.mAdapterList.size - 1] is LoadAdapter) {
                mView.mAdapter.removeLastAdapter()
                mView.mAdapterList.removeLast()
                addAdapter(mEntity)
            }
        }

        override fun onFirstLoad(mEntity: GrowUpListData, mDataTag: DataTag) {
            // isEmpty is recomputed from each first page, on first load and on refresh.
            isEmpty = mEntity.voList!!.isEmpty()
            addAdapter(mEntity)
        }

        override fun onRefresh(mEntity: GrowUpListData, mDataTag: DataTag) {
            isEmpty = mEntity.voList!!.isEmpty()
            mView.mAdapterList.clear()
            mView.mAdapter.clear()
            addAdapter(mEntity)
        }

        /**
         * Appends rather than replaces, so load-more pages stack after earlier ones. setAdapters
         * gets the whole accumulated list each time. voList must be non-null.
         */
        private fun addAdapter(mEntity: GrowUpListData) {
            mView.mAdapterList.add(GrowUpListAdapter(LinearLayoutHelper(), mEntity.voList!!, 0))
            // a full page of ten items means more can be loaded
            if (mEntity.voList!!.size >= 10) mView.mAdapterList.add(LoadAdapter(LinearLayoutHelper(), ""))
            mView.mAdapter.setAdapters(mView.mAdapterList)
        }

    }
}
