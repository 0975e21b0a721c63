/*
 * Defines how the message list view and its presenter cooperate. The presenter turns each loaded
 * page into one MessageAdapter and pushes the view's whole adapter list into its composite
 * adapter. A first load or refresh records whether the page was empty, and onSuccess then reports
 * that flag to the view. When a page holds ten or more messages, a trailing LoadAdapter marks where the
 * next page is loaded. onLoadMore swaps that marker for the new page.
 */
package cn.tortaren.www.chinanews.message

import cn.tortaren.www.chinanews.adapter.load.LoadAdapter
import cn.tortaren.www.chinanews.adapter.message.MessageAdapter
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.MessageData
import cn.tortaren.www.chinanews.entity.MessageListData

import com.alibaba.android.vlayout.layout.LinearLayoutHelper

import javax.inject.Inject

import org.jetbrains.anko.dip

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.data.repository.DataTag
import www.crionline.cn.library.mvp.presenter.CriListPresenter
import www.crionline.cn.library.mvp.view.CriListView

/**
 * 消息中心
 */
class MessageContract {

    interface View : CriListView<Presenter> {

        // 跳转到消息详情页
        fun getToMessageDetail(mData: MessageData)

        // 是否显示空页面
        fun showMyEmptyUI(isEmpty: Boolean)
    }

    @ActivityScope
    class Presenter @Inject constructor(private val mView: MessageContract.View) : CriListPresenter<MessageContract.View, MessageListData> {


        override fun onCreate() {

        }

        // 标记是否为空
        private var isEmpty = false

        override fun onSuccess() {
            // 在这里判断是否需要显示空页面
            mView.showMyEmptyUI(isEmpty)
        }

        /**
         * A page is only appended when the list ends with a LoadAdapter. That marker is removed
         * from both the composite adapter and the list, so they stay in step, and addAdapter may
         * then add a new marker after the page.
         */
        override fun onLoadMore(mEntity: MessageListData, mHolder: CriViewHolder) {
            // 最后一个是LoadAdapter时，移除后重新添加
            if (mView.mAdapterList[mView.mAdapterList.size - 1] is LoadAdapter) {
                mView.mAdapter.removeLastAdapter()
                mView.mAdapterList.removeLast()
                // 添加
                addAdapter(mEntity)
            }
        }

        override fun onFirstLoad(mEntity: MessageListData, mDataTag: DataTag) {
            // 首次加载
            // 判断获取的数据是否为空
            isEmpty = mEntity.voList!!.isEmpty()
            addAdapter(mEntity)
        }

        override fun onRefresh(mEntity: MessageListData, mDataTag: DataTag) {
            // 判断获取的数据是否为空
            isEmpty = mEntity.voList!!.isEmpty()
            // 清除
            mView.mAdapterList.clear()
            mView.mAdapter.clear()
            // 添加
            addAdapter(mEntity)
        }

        private fun addAdapter(mEntity: MessageListData) {
            // 添加
            mView.mAdapterList.add(MessageAdapter(LinearLayoutHelper().apply {
                marginTop = ChinaNewsApp.mInstance.dip(10)
            },
                    mEntity.voList!!).apply {
                itemOnClickListener = object : AppBaseAdapter.ItemOnClickListener {
                    override fun onClick(position: Int, holder: CriViewHolder) {
                        // 消息详情
                        mView.getToMessageDetail(holder.itemView.tag as MessageData)
                    }
                }
            })
            // 本页数据达到10条时，添加LoadAdapter
            if (mEntity.voList!!.size >= 10) {
                mView.mAdapterList.add(LoadAdapter(LinearLayoutHelper(),""))
            }
            // 添加
            mView.mAdapter.setAdapters(mView.mAdapterList)
        }
    }
}
