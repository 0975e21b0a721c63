/*
 * Loads a program list into a list view and wires its items to playback. The View side supplies
 * the adapter, the section list, a control view and the detail callback. The Presenter sends
 * onFirstLoad, onRefresh and onLoadMore to addAdapter. addAdapter picks one group from voList and
 * appends a ProgramAdapter section for it. If that group has ten or more entries, it also appends
 * a LoadAdapter footer, then hands the whole section list to the view's adapter.
 */
package cn.tortaren.www.chinanews.live.program

import cn.tortaren.www.chinanews.adapter.live.program.ProgramAdapter
import cn.tortaren.www.chinanews.adapter.load.LoadAdapter
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.LiveChildMenuData
import cn.tortaren.www.chinanews.entity.Lives
import cn.tortaren.www.chinanews.entity.LivesContentList
import cn.tortaren.www.chinanews.entity.LivesList

import com.alibaba.android.vlayout.layout.LinearLayoutHelper

import javax.inject.Inject

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.data.repository.DataTag
import www.crionline.cn.library.mvp.presenter.CriListPresenter
import www.crionline.cn.library.mvp.view.CriListView

class ProgramContract {
    /**
     * -------------------------------------------------------------------------------------
     * View
     * -------------------------------------------------------------------------------------
     */
    interface View : CriListView<Presenter> {
        /**
         * Receives the full list of the chosen group and the tapped index, after playback has
         * already been started with the same pair.
         */
        fun getToDetail(voList: ArrayList<Lives>, position: Int)
        fun setControlViewData(mData: Lives)
        fun getControlView(): android.view.View
        val menuData: LiveChildMenuData
    }

    /**
     * -------------------------------------------------------------------------------------
     * Presenter
     * -------------------------------------------------------------------------------------
     */
    @ActivityScope
    class Presenter @Inject constructor(private val mView: View) : CriListPresenter<ProgramContract.View, LivesList> {
        override fun onLoadMore(mEntity: LivesList, mHolder: CriViewHolder) {
            // Load more only runs while the last section is the loading footer. The footer is
            // removed from both the adapter and mAdapterList, so the two stay in step before the
            // new page is appended.
            if (mView.mAdapterList[mView.mAdapterList.size - 1] is LoadAdapter) {
                mView.mAdapter.removeLastAdapter()
                mView.mAdapterList.removeLast()
                addAdapter(mEntity)
            }
        }

        override fun onFirstLoad(mEntity: LivesList, mDataTag: DataTag) {
            addAdapter(mEntity)
        }

        override fun onRefresh(mEntity: LivesList, mDataTag: DataTag) {
            // Clearing both the section list and the adapter makes a refresh replace the earlier
            // sections rather than add to them.
            mView.mAdapterList.clear()
            mView.mAdapter.clear()
            addAdapter(mEntity)
        }

        /**
         * 初始化数据和添加Adapter
         */
        private fun addAdapter(mEntity: LivesList) {
            // a single group uses the first entry, otherwise the second one is shown
            when(mEntity.voList!!.size){
                // An empty voList adds no section, but the footer check and the adapter update
                // below still run.
                0 ->{}
                1 ->{
                    mView.mAdapterList.add(ProgramAdapter(LinearLayoutHelper(1).apply { setMarginBottom(1) }, mEntity.voList!![0].liveAudioInfoList!!).apply {
                        setItemOnClickListener(object : AppBaseAdapter.ItemOnClickListener {
                            override fun onClick(position: Int, holder: CriViewHolder) {
                                mView.getControlView().visibility = android.view.View.VISIBLE
                                // The tapped row's Lives comes from the item view's tag, not from
                                // the list, so the tag must hold a Lives or this cast throws.
                                mView.setControlViewData(holder.itemView.tag as Lives)
                                ChinaNewsApp.mInstance.setStartPlay(mEntity.voList!![0].liveAudioInfoList!!, position)
                                mView.getToDetail(mEntity.voList!![0].liveAudioInfoList!!, position)
                                // Rebinds only this section's rows once the selection has changed.
                                this@apply.notifyDataSetChanged()
                            }
                        })
                    })
                }
                else->{
                    mView.mAdapterList.add(ProgramAdapter(LinearLayoutHelper(1).apply { setMarginBottom(1) }, mEntity.voList!![1].liveAudioInfoList!!).apply {
                        setItemOnClickListener(object : AppBaseAdapter.ItemOnClickListener {
                            override fun onClick(position: Int, holder: CriViewHolder) {
                                mView.getControlView().visibility = android.view.View.VISIBLE
                                mView.setControlViewData(holder.itemView.tag as Lives)
                                ChinaNewsApp.mInstance.setStartPlay(mEntity.voList!![1].liveAudioInfoList!!, position)
                                mView.getToDetail(mEntity.voList!![1].liveAudioInfoList!!, position)
                                this@apply.notifyDataSetChanged()
                            }
                        })
                    })
                }
            }

            // Uses the same group as the when above: index 0 for one group, index 1 otherwise. A
            // missing group or list counts as 0. For example, 12 entries add a footer, 9 do not,
            // and an empty voList gives getOrNull(1) as null, so no footer.
            if((mEntity.voList!!.getOrNull(if (mEntity.voList!!.size == 1) 0 else 1)?.liveAudioInfoList?.size ?: 0) >= 10) {
                mView.mAdapterList.add(LoadAdapter(LinearLayoutHelper(), ""))
            }
            // The full accumulated list is passed each time, so sections added by earlier pages
            // keep their order.
            mView.mAdapter.setAdapters(mView.mAdapterList)
            mView.mAdapter.notifyDataSetChanged()
        }

        override fun onSuccess() {}

        override fun onCreate() {}
    }
}
