/*
 * Defines the list screen's contract, and a presenter that builds its sections from loaded data.
 * On first load or refresh, the presenter empties both the view's adapter list and its composite
 * adapter. It then adds a one-item linear section from the response's voList and a three-column
 * grid of topics. Finally it passes the list to mAdapter. The grid reads the view's myData, not
 * the network response, so it shows whatever the fragment was given. onCreate, onSuccess and
 * onLoadMore do nothing.
 */
package cn.tortaren.www.revision.everydayleader.subject

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.Log

import cn.tortaren.www.revision.data.NewLanguageContent
import cn.tortaren.www.revision.data.NewRecommend

import com.alibaba.android.vlayout.layout.GridLayoutHelper
import com.alibaba.android.vlayout.layout.LinearLayoutHelper

import javax.inject.Inject

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.annotation.FragmentScope
import www.tortaren.cn.library.data.repository.DataTag
import www.crionline.cn.library.mvp.presenter.CriListPresenter
import www.crionline.cn.library.mvp.view.CriListView
import www.tortaren.cn.library.util.SpUtil

class EverydaySubjectContract {
    interface View : CriListView<Presenter> {
        /**
         * The NewRecommend that the topic grid is built from; the fragment supplies it.
         */
        val myData: NewRecommend
    }

    @FragmentScope
    class Presenter @Inject constructor(private val mView: View) : CriListPresenter<View,
            NewLanguageContent> {
        private var languageId by SpUtil("系统语言id", "ZH")
        val TAG = "EverydaySubjectContract"
        @SuppressLint("LongLogTag")
        private fun addAdapter(mEntity: NewLanguageContent) {
            Log.e(TAG, mEntity.toString())
            // This first section holds exactly one item; voList must be non-null, or the assertion
            // throws.
            mView.mAdapterList.add(SingleAdapter(LinearLayoutHelper().apply { this.itemCount = 1 },
                    mEntity.voList!!))
            mView.mAdapterList.add(
                    EverydaySubjectAdapter(GridLayoutHelper(3, 3).apply {
                        this.setAutoExpand(false)
                        this.setBgColor(Color.parseColor("#ffffff"))
                        Log.e(TAG, "LinearLayoutHelper")
                    }, mView.myData).apply {
                        setItemOnClickListener(object : AppBaseAdapter.ItemOnClickListener {
                            override fun onClick(position: Int, holder: CriViewHolder) {
                            }
                        })
                    }
            )
            // Sections render in list order, so the single item appears above the grid.
            mView.mAdapter.setAdapters(mView.mAdapterList)
            Log.e(TAG, mView.mAdapterList.size.toString())

        }

        override fun onCreate() {
        }

        override fun onSuccess() {
        }

        /**
         * Both the list and the adapter are cleared before rebuilding, so repeated refreshes do
         * not stack duplicate sections; mDataTag is ignored.
         */
        override fun onRefresh(mEntity: NewLanguageContent, mDataTag: DataTag) {
            mView.mAdapterList.clear()
            mView.mAdapter.clear()
            addAdapter(mEntity)
        }

        /**
         * This is the same rebuild as onRefresh.
         */
        override fun onFirstLoad(mEntity: NewLanguageContent, mDataTag: DataTag) {
            mView.mAdapterList.clear()
            mView.mAdapter.clear()
            addAdapter(mEntity)
        }

        override fun onLoadMore(mEntity: NewLanguageContent, mHolder: CriViewHolder) {
        }
    }

}
