/*
 * Describes the contract for a paged list of programs. The presenter turns each loaded LivesList
 * page into a ProgramAdapter appended to the view's adapter list. A LoadAdapter footer goes after
 * any page of ten or more programs, and its presence gates whether the next page is accepted. A
 * refresh clears both lists before rebuilding.
 */
package cn.tortaren.www.chinanews.program

import cn.tortaren.www.chinanews.adapter.live.program.ProgramAdapter
import cn.tortaren.www.chinanews.adapter.load.LoadAdapter
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.Lives
import cn.tortaren.www.chinanews.entity.LivesList

import com.alibaba.android.vlayout.layout.LinearLayoutHelper

import javax.inject.Inject

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.annotation.FragmentScope
import www.tortaren.cn.library.data.repository.DataTag
import www.crionline.cn.library.mvp.presenter.CriListPresenter
import www.crionline.cn.library.mvp.view.CriListView

/**
 * 电台节目列表(Fragment)：每页节目一个ProgramAdapter，点击节目开始播放并打开播放页
 */
class ProgramContract {

    /**
     * Implemented by ProgramFragment, which opens the player from getToDetail.
     */
    interface View : CriListView<Presenter> {
        fun getToDetail(voList: ArrayList<Lives>, position: Int)
    }

    @FragmentScope
    class Presenter @Inject constructor(private val mView: View) : CriListPresenter<ProgramContract.View, LivesList> {
        /**
         * A later page is appended only while the footer is last: the footer is swapped out for
         * the new page's adapter. If no footer is last, the page is dropped.
         */
        override fun onLoadMore(mEntity: LivesList, mHolder: CriViewHolder) {
            if (mView.mAdapterList[mView.mAdapterList.size - 1] is LoadAdapter) {
                mView.mAdapter.removeLastAdapter()
                mView.mAdapterList.removeLast()
                addAdapter(mEntity)
            }
        }

        override fun onFirstLoad(mEntity: LivesList, mDataTag: DataTag) {
            addAdapter(mEntity)
        }

        /**
         * Both the adapter list and the composite adapter are emptied, so the refreshed page
         * becomes the only one.
         */
        override fun onRefresh(mEntity: LivesList, mDataTag: DataTag) {
            mView.mAdapterList.clear()
            mView.mAdapter.clear()
            addAdapter(mEntity)
        }

        private fun addAdapter(mEntity: LivesList) {
            // Reads voList[0] when there is exactly one entry and voList[1] otherwise (3 entries
            // gives index 1); a null voList or program list throws.
            val programs = mEntity.voList!![if (mEntity.voList!!.size == 1) 0 else 1].liveAudioInfoList!!
            mView.mAdapterList.add(ProgramAdapter(LinearLayoutHelper(1).apply { setMarginBottom(1) }, programs).apply {
                setItemOnClickListener(object : AppBaseAdapter.ItemOnClickListener {
                    override fun onClick(position: Int, holder: CriViewHolder) {
                        // The app starts playback of the tapped program before the player screen
                        // opens; the adapter is then redrawn.
                        ChinaNewsApp.mInstance.setStartPlay(programs, position)
                        mView.getToDetail(programs, position)
                        this@apply.notifyDataSetChanged()
                    }
                })
            })
            // Fewer than ten programs is treated as the last page, so no footer is added and
            // onLoadMore ignores further pages.
            if (programs.size >= 10) {
                mView.mAdapterList.add(LoadAdapter(LinearLayoutHelper(), ""))
            }
            // The whole adapter list is set again after every change, keeping the composite
            // adapter in step with mAdapterList.
            mView.mAdapter.setAdapters(mView.mAdapterList)
            mView.mAdapter.notifyDataSetChanged()
        }

        override fun onSuccess() {}

        override fun onCreate() {}
    }
}
