/*
 * Defines the task list's view contract and presenter. When the base list machinery delivers data,
 * the presenter builds adapters for it. Each load wraps voList in one TaskAdapter and appends it
 * to the view's mAdapterList, then pushes the whole list to the composite mAdapter. A refresh
 * rebuilds from empty, and a load-more first removes a trailing LoadAdapter footer.
 */
package cn.tortaren.www.chinanews.personal.task

import cn.tortaren.www.chinanews.adapter.load.LoadAdapter
import cn.tortaren.www.chinanews.adapter.personal.task.TaskAdapter
import cn.tortaren.www.chinanews.entity.TaskData
import cn.tortaren.www.chinanews.entity.TaskListData

import com.alibaba.android.vlayout.layout.LinearLayoutHelper

import javax.inject.Inject

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.data.repository.DataTag
import www.crionline.cn.library.mvp.presenter.CriListPresenter
import www.crionline.cn.library.mvp.view.CriListView

class TaskContract{
    interface View : CriListView<Presenter>{
        // 前往其他 Activity
        fun goToActivity(tagName: String)
    }

    @ActivityScope
    class Presenter @Inject constructor(private val mView: TaskContract.View) : CriListPresenter<TaskContract.View, TaskListData>{

        override fun onCreate() {}

        override fun onSuccess() {}

        override fun onFirstLoad(mEntity: TaskListData, mDataTag: DataTag) {
            addAdapter(mEntity)
        }

        override fun onRefresh(mEntity: TaskListData, mDataTag: DataTag) {
            // Both the list and the composite adapter are emptied so refreshed rows replace,
            // rather than follow, the old ones.
            mView.mAdapterList.clear()
            mView.mAdapter.clear()
            addAdapter(mEntity)
        }

        override fun onLoadMore(mEntity: TaskListData, mHolder: CriViewHolder) {
            // Appends the next page only when a footer is present; the footer is dropped from both
            // lists before the new rows are added.
            if (mView.mAdapterList[mView.mAdapterList.size - 1] is LoadAdapter) {
                mView.mAdapter.removeLastAdapter()
                mView.mAdapterList.removeLast()
                addAdapter(mEntity)
            }
        }

        private fun addAdapter(mEntity: TaskListData) {
            mView.mAdapterList.add(TaskAdapter(LinearLayoutHelper(), mEntity.voList!!, 0).apply {
                setItemOnClickListener(object : AppBaseAdapter.ItemOnClickListener {
                    override fun onClick(position: Int, holder: CriViewHolder) {
                        // The clicked row's view tag is cast to TaskData, so the cast throws if
                        // the tag holds anything else.
                        val data = holder.itemView.tag as TaskData
                        mView.goToActivity(data.cTagName)
                    }
                })
            })

            // The threshold counts adapters in mAdapterList, not tasks, so one first load with any
            // number of tasks adds no footer.
            if (mView.mAdapterList.size >= 10) mView.mAdapterList.add(LoadAdapter(LinearLayoutHelper(), ""))
            mView.mAdapter.setAdapters(mView.mAdapterList)
        }
    }
}
