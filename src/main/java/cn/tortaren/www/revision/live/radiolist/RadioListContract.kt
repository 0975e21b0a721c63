/*
 * Builds and updates a paged list of live audio entries shown through a composite adapter. The
 * list presenter base calls onFirstLoad, onRefresh and onLoadMore with a LivesList page, and each
 * path ends in addAdapter. addAdapter appends a RadioListAdapter, adds a trailing LoadAdapter when
 * the page is full, then hands the view's mAdapterList to mView.mAdapter. That list is shared
 * state: the presenter edits it first and then resyncs the composite adapter from it. Item taps
 * are checked against the Wi-Fi-only setting and a 4G test before getToDetail receives the list
 * and tapped position.
 */
package cn.tortaren.www.revision.live.radiolist

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.adapter.load.LoadAdapter
import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.Lives
import cn.tortaren.www.chinanews.entity.LivesContentList
import cn.tortaren.www.chinanews.entity.LivesList
import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.shuyu.gsyvideoplayer.utils.NetworkUtils
import javax.inject.Inject
import org.jetbrains.anko.alert
import org.jetbrains.anko.toast
import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.data.repository.DataTag
import www.tortaren.cn.library.language.isOnlyWifiPlay
import www.crionline.cn.library.mvp.presenter.CriListPresenter
import www.crionline.cn.library.mvp.view.CriListView

class RadioListContract {

    interface View : CriListView<Presenter> {
        fun getToDetail(voList: ArrayList<Lives>, position: Int)
        fun getControlView(): android.view.View
        fun setControlViewData(mData: Lives)
        fun getMContext() : RadioListActivity
    }

    @ActivityScope
    class Presenter @Inject constructor(val mView: View) : CriListPresenter<View, LivesList> {
        override fun onCreate() {
        }

        override fun onSuccess() {
        }
        override fun onFirstLoad(mEntity: LivesList, mDataTag: DataTag) {
            addAdapter(mEntity)
        }

        /**
         * A page is appended only when the last section is a LoadAdapter; otherwise the page is
         * ignored. Removing the footer from both the composite adapter and mAdapterList keeps the
         * two aligned before addAdapter rebuilds them.
         */
        override fun onLoadMore(mEntity: LivesList, mHolder: CriViewHolder) {
            // Replace the trailing load adapter with the newly loaded page
            if (mView.mAdapterList[mView.mAdapterList.size - 1] is LoadAdapter) {
                mView.mAdapter.removeLastAdapter()
                mView.mAdapterList.removeLast()
                addAdapter(mEntity)
            }
        }

        override fun onRefresh(mEntity: LivesList, mDataTag: DataTag) {
            // Both the section list and the composite adapter are emptied, so the refreshed page
            // replaces the old rows instead of being appended.
            mView.mAdapterList.clear()
            mView.mAdapter.clear()
            addAdapter(mEntity)
        }
        /**
         * Picks the source entry by list size: exactly one element uses voList[0], and any other
         * size uses voList[1]. For example, a size of 2 reads voList[1].
         */
        private fun addAdapter(mEntity: LivesList) {

            if (mEntity.voList!!.size != 1 ){
                // This branch uses a bottom margin of 0, while the single-entry branch below uses
                // 1.
                val adapter = RadioListAdapter(LinearLayoutHelper(1).apply { marginBottom = 0 },
                    mEntity.voList?.get(1)?.liveAudioInfoList!!
                )
                mView.mAdapterList.apply {
                    add(adapter.apply {
                        setItemOnClickListener(object : AppBaseAdapter.ItemOnClickListener {
                            override fun onClick(position: Int, holder: CriViewHolder) {
                                // With Wi-Fi-only playback on, a 4G connection only shows a toast
                                // asking the user to turn that switch off in settings. Otherwise
                                // the list and position go to getToDetail and the adapter redraws.
                                if (isOnlyWifiPlay){

                                    if (NetworkUtils.is4G(holder.itemView.context)) {
                                        ChinaNewsApp.mInstance.toast("请到我的-设置中关闭“仅在连接WIFI时播放音频、视频”的开关")
                                    }else{
                                        mView.getToDetail(mEntity.voList!![1].liveAudioInfoList!!, position)
                                        adapter.notifyDataSetChanged()

                                    }
                                }else{
                                    // With the setting off, 4G opens a confirm alert on the
                                    // activity from getMContext. Only the positive button
                                    // continues to getToDetail; the negative button does nothing.
                                    if (NetworkUtils.is4G(holder.itemView.context)) {
                                        mView.getMContext().alert(ChinaNewsApp.mInstance.getString(R.string.no_wifi)) {
                                            positiveButton(android.R.string.yes)
                                            {
                                                mView.getToDetail(mEntity.voList!![1].liveAudioInfoList!!, position)
                                                adapter.notifyDataSetChanged()
                                            }
                                            negativeButton(android.R.string.no) {}
                                        }.show()
                                    }else{
                                        mView.getToDetail(mEntity.voList!![1].liveAudioInfoList!!, position)
                                        adapter.notifyDataSetChanged()

                                    }
                                }




                            }
                        })
                    })
                }
            }else{
                // Same tap handling as above, but bound to voList[0] for a single-entry page.
                val adapter = RadioListAdapter(LinearLayoutHelper(1).apply { marginBottom = 1 },
                    mEntity.voList?.get(0)?.liveAudioInfoList!!
                )
                mView.mAdapterList.apply {
                    add(adapter.apply {
                        setItemOnClickListener(object : AppBaseAdapter.ItemOnClickListener {
                            override fun onClick(position: Int, holder: CriViewHolder) {
                                if (isOnlyWifiPlay){
                                    if (NetworkUtils.is4G(holder.itemView.context)) {
                                        ChinaNewsApp.mInstance.toast("请到我的-设置中关闭“仅在连接WIFI时播放音频、视频”的开关")
                                    }else{
                                        mView.getToDetail(mEntity.voList!![0].liveAudioInfoList!!, position)
                                        adapter.notifyDataSetChanged()

                                    }
                                }else{   if (NetworkUtils.is4G(holder.itemView.context)) {
                                    mView.getMContext().alert(ChinaNewsApp.mInstance.getString(R.string.no_wifi)) {
                                        positiveButton(android.R.string.yes) {
                                            mView.getToDetail(mEntity.voList!![0].liveAudioInfoList!!, position)
                                            adapter.notifyDataSetChanged()
                                        }
                                        negativeButton(android.R.string.no) {}
                                    }.show()
                                }else{
                                    mView.getToDetail(mEntity.voList!![0].liveAudioInfoList!!, position)
                                    adapter.notifyDataSetChanged()

                                } }



                            }
                        })
                    })
                }
            }


            // The footer is added only when the chosen list has at least 10 items: 10 adds a
            // LoadAdapter, while 9 adds none, so a short page stops further loading. A null list
            // counts as 0. The index matches the branch chosen above.
            if ((mEntity.voList!![if (mEntity.voList!!.size != 1) 1 else 0].liveAudioInfoList?.size ?: 0) >= 10 ) {
                mView.mAdapterList.add(LoadAdapter(LinearLayoutHelper(), ""))
            }
            // The composite adapter is reset from the whole section list on every call, so
            // mAdapterList must hold all sections in display order.
            mView.mAdapter.setAdapters(mView.mAdapterList)
            mView.mAdapter.notifyDataSetChanged()
        }
    }
}
