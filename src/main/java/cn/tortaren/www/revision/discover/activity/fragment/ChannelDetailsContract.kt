/*
 * MVP contract for a channel details list. The view exposes the RecyclerView, the adapter list and
 * the composite adapter, plus navigation to the sub-channel screen. On first load and on refresh
 * the presenter clears both containers and adds one DiscoverListAdapter with a white linear layout
 * for the received Subscribe04List. It then registers itself as click listener and rebinds, and
 * any item click opens the sub-channel screen whatever its position.
 */
package cn.tortaren.www.revision.discover.activity.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.util.Log

import cn.tortaren.www.revision.data.Subscribe04List
import cn.tortaren.www.revision.discover.listfragment.DiscoverListAdapter

import com.alibaba.android.vlayout.layout.LinearLayoutHelper

import javax.inject.Inject

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.annotation.FragmentScope
import www.tortaren.cn.library.data.repository.DataTag
import www.crionline.cn.library.mvp.presenter.CriListPresenter
import www.crionline.cn.library.mvp.view.CriListView
import www.tortaren.cn.library.util.SpUtil

class ChannelDetailsContract {
    interface View : CriListView<ChannelDetailsContract.Presenter> {
        fun gotoSubChannel()
        val rv_list: RecyclerView
    }

    @FragmentScope
    class Presenter @Inject constructor(private val mView: ChannelDetailsContract.View) : CriListPresenter<ChannelDetailsContract.View, Subscribe04List>, AppBaseAdapter.ItemOnClickListener {
        val TAG = "DiscoverListContract"
        /**
         * Delegates to SpUtil under the given key, with ZH as the default value.
         */
        private var languageId: String by SpUtil("系统语言id", "ZH")

        override fun onCreate() {
        }

        override fun onSuccess() {
        }

        override fun onClick(position: Int, holder: CriViewHolder) {
           mView.gotoSubChannel()
        }

        /**
         * Loading further pages leaves the list unchanged because this body is empty.
         */
        override fun onLoadMore(mEntity: Subscribe04List, mHolder: CriViewHolder) {

        }

        override fun onRefresh(mEntity: Subscribe04List, mDataTag: DataTag) {
            // Both containers are cleared first, so after a reload the list holds exactly one
            // adapter instead of one added per refresh.
            mView.mAdapterList.clear()
            mView.mAdapter.clear()
            addAdapter(mEntity)
            Log.e(TAG,"onRefresh")
        }

        override fun onFirstLoad(mEntity: Subscribe04List, mDataTag: DataTag) {
            mView.mAdapterList.clear()
            mView.mAdapter.clear()
            addAdapter(mEntity)
            Log.e(TAG,"onFirstLoad")
        }
        @SuppressLint("LongLogTag")
        private fun addAdapter(data: Subscribe04List) {
            Log.e(TAG,data.toString())
            val adapters = mView.mAdapterList
            adapters.add(DiscoverListAdapter(LinearLayoutHelper().apply {
                setBgColor(Color.parseColor("#ffffff"))
                Log.e(TAG,"LinearLayoutHelper")
            },data))

            // Listeners are attached before setAdapters, so every adapter in the list, the new one
            // included, reports clicks to onClick.
            initItemOnCLickListener()

            mView.mAdapter.setAdapters(adapters)
            mView.mAdapter.notifyDataSetChanged()
        }

        private fun initItemOnCLickListener() {
            // The cast expects each entry to be an AppBaseAdapter; any other adapter type in the
            // list throws ClassCastException.
            mView.mAdapterList.forEach { (it as AppBaseAdapter<*>).setItemOnClickListener(this) }
        }
    }

}
