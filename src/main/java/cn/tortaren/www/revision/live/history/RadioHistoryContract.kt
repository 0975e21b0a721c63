/*
 * Defines the view callbacks and the presenter for the play history list. The injected presenter,
 * scoped to the activity, rebuilds the view's adapter list from a RadioHistoryData on first load
 * and on refresh. It adds a "today" header, then one RadioHistoryAdapter per entry, splicing in
 * "yesterday" and "earlier" headers by day difference. It then hands the whole list to the
 * composite mAdapter. Clicking an entry records it as playing in ChinaNewsApp and opens the player
 * through the view.
 */
package cn.tortaren.www.revision.live.history

import android.util.Log

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.Lives
import cn.tortaren.www.revision.base.TimeUtils
import cn.tortaren.www.revision.data.RadioHistoryData

import com.alibaba.android.vlayout.layout.LinearLayoutHelper

import javax.inject.Inject

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.data.repository.DataTag
import www.crionline.cn.library.mvp.presenter.CriListPresenter
import www.crionline.cn.library.mvp.view.CriListView

/**
 * @ClassName RadioHistoryContract
 */
class RadioHistoryContract {

    interface View : CriListView<Presenter> {
        fun getToDetail(voList: ArrayList<Lives>, position: Int)
        fun setControlViewData(mData: Lives)
        fun getControlView(): android.view.View
    }


    @ActivityScope
    class Presenter @Inject constructor(private val mView: View) : CriListPresenter<View, RadioHistoryData> {

        override fun onFirstLoad(mEntity: RadioHistoryData, mDataTag: DataTag) {
            addAdapter(mEntity)
        }

        override fun onRefresh(mEntity: RadioHistoryData, mDataTag: DataTag) {
            // Clears both lists and resets the header flags; without this a second load would
            // append duplicates and skip the headers.
            mView.mAdapterList.clear()
            mView.mAdapter.clear()
            isHaveYestorday = false
            isHaveMore = false
            addAdapter(mEntity)
        }

        override fun onLoadMore(mEntity: RadioHistoryData, mHolder: CriViewHolder) {
        }

        override fun onCreate() {
        }

        override fun onSuccess() {
        }

        /**
         * Ensures each header is inserted at most once per build; onFirstLoad relies on their
         * initial false values.
         */
        var isHaveMore = false
        var isHaveYestorday = false
        private fun addAdapter(mEntity: RadioHistoryData) {
            Log.e(TAG, TimeUtils.getFormatTime(TimeUtils.tiem, "dd"))
            Log.e(TAG, "addAdapter")
            Log.e(TAG, mEntity.voList!!.size.toString())
            // This header is always added at position 0, even when no entry is from today.
            mView.mAdapterList.add(DataAdapter(LinearLayoutHelper(), "", "今天"))
            mEntity.voList!!.forEachIndexed { index, item ->
                // 按与今天相差的天数插入“昨天”“更早”分组标题
                val t = (dayNumber(TimeUtils.getFormatTime(TimeUtils.tiem, "yyyy-MM-dd")!!) - dayNumber(TimeUtils.getNormalYMDTime(item.beginTime!!.toLong(), "yyyy-MM-dd"))).toInt()
                if (!isHaveYestorday && t == 1) {
                    // With only the today header before it, entry index sits at index + 1, so the
                    // header goes right before that entry; the first yesterday entry at index 2
                    // puts it at 3.
                    mView.mAdapterList.add(index + 1, DataAdapter(LinearLayoutHelper(), "", "昨天"))
                    isHaveYestorday = true
                }
                if (!isHaveMore && t > 1) {
                    // index + 2 allows for the today and yesterday headers; minOf caps it at the
                    // list size, so index 0 with t = 3 gives min(2, 1) = 1, an append after today.
                    mView.mAdapterList.add(minOf(index + 2, mView.mAdapterList.size), DataAdapter(LinearLayoutHelper(), "", "更早"))
                    isHaveMore = true
                }
                val adapter = RadioHistoryAdapter(LinearLayoutHelper(1), item)
                adapter.setItemOnClickListener(object : AppBaseAdapter.ItemOnClickListener {
                    override fun onClick(position: Int, holder: CriViewHolder) {
                        mView.setControlViewData(holder.itemView.tag as Lives)
                        // Sets the shared play state before navigating, so the activity's control
                        // bar and onActivityResult see the new selection.
                        ChinaNewsApp.mInstance.setStartPlay(mEntity.voList!!, index)
                        mView.getToDetail(mEntity.voList!!, index)
                        adapter.notifyDataSetChanged()
                    }
                })
                mView.mAdapterList.add(adapter)
            }
            // setAdapters receives the whole list, headers included, in display order.
            mView.mAdapter.setAdapters(mView.mAdapterList)
            mView.mAdapter.notifyDataSetChanged()
        }

        private fun dayNumber(ymd: String): Long {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            format.timeZone = TimeZone.getTimeZone("UTC")
            return format.parse(ymd)!!.time / 86400000L
        }

        val TAG = "RadioHistoryContract"

    }
}
