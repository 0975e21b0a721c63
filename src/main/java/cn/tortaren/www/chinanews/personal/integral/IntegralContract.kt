/*
 * Presenter for the points list. onFirstLoad, onRefresh and onLoadMore put together the adapter
 * chain: one page adapter per loaded page, and a LoadAdapter footer while pages come back full.
 * onSuccess then asks the view to show or hide the empty state based on the flag set by the first
 * load or a refresh.
 */
package cn.tortaren.www.chinanews.personal.integral

import cn.tortaren.www.chinanews.adapter.load.LoadAdapter
import cn.tortaren.www.chinanews.adapter.personal.integral.IntegralListAdapter
import cn.tortaren.www.chinanews.entity.IntegralList

import com.alibaba.android.vlayout.layout.LinearLayoutHelper

import javax.inject.Inject

import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.data.repository.DataTag
import www.crionline.cn.library.mvp.presenter.CriListPresenter
import www.crionline.cn.library.mvp.view.CriListView

class IntegralContract {
    interface View : CriListView<Presenter> {
        fun setEmptyUIConstraintSet()
        fun showMyEmptyUI(isEmpty: Boolean)
    }

    @ActivityScope
    class Presenter @Inject constructor(private val mView: IntegralContract.View) : CriListPresenter<IntegralContract.View, IntegralList> {
        /**
         * Set to true when the first load returns no entries. A refresh sets it again from the
         * refreshed entries.
         */
        private var isEmpty = false
        override fun onSuccess() {
            // The constraint fix runs only when the list is empty, which moves the empty image
            // below the header.
            mView.showMyEmptyUI(isEmpty)
            if (isEmpty) {
                mView.setEmptyUIConstraintSet()
            }
        }

        override fun onLoadMore(mEntity: IntegralList, mHolder: CriViewHolder) {
            // Works only when the last adapter is the load-more footer. That footer is removed,
            // and the new page is added in its place.
            if (mView.mAdapterList[mView.mAdapterList.size - 1] is LoadAdapter) {
                mView.mAdapter.removeLastAdapter()
                mView.mAdapterList.removeLast()
                addAdapter(mEntity)
            }
        }

        override fun onFirstLoad(mEntity: IntegralList, mDataTag: DataTag) {
            // voList!! throws if the list is null.
            if (mEntity.voList!!.isEmpty()) {
                isEmpty = true
            }
            addAdapter(mEntity)
        }

        override fun onCreate() {
        }

        override fun onRefresh(mEntity: IntegralList, mDataTag: DataTag) {
            // Clears both the list and the adapter before rebuilding, so the earlier pages are not
            // kept after a refresh.
            mView.mAdapterList.clear()
            mView.mAdapter.clear()
            isEmpty = mEntity.voList!!.isEmpty()
            addAdapter(mEntity)
        }


        private fun addAdapter(mEntity: IntegralList) {
            mView.mAdapterList.add(IntegralListAdapter(LinearLayoutHelper(), mEntity.voList!!, 0))
            // A page of 10 or more entries adds a footer, which allows the next load. A page of 7
            // adds none, so loading stops there.
            if (mEntity.voList!!.size >= 10) {
                mView.mAdapterList.add(LoadAdapter(LinearLayoutHelper(), ""))
            }
            mView.mAdapter.setAdapters(mView.mAdapterList)
        }


    }
}
