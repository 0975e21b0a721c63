/*
 * Builds the adapter list for a hot live and radio feed screen. View exposes the list adapters and
 * runs the request, and Presenter decides which sub-adapters to add. Presenter.requestData first
 * clears the list (refresh) or drops the load-more footer (load more), then calls
 * View.requestData. Each response model goes to a callback that adds adapters to mAdapterList at
 * the end or at fixed indexes. On result code 0 or on failure, the list is pushed to mAdapter,
 * refreshing is ended and setRequestApiLock is called. The flags isHasData, isHasRadio and
 * isHavezuixin keep their values between calls.
 */
package cn.tortaren.www.revision.live.hot

import android.support.v7.widget.AppCompatImageView
import android.util.Log

import cn.tortaren.www.chinanews.adapter.LiveLanguageAdapter
import cn.tortaren.www.chinanews.adapter.LiveMenu03Adapter
import cn.tortaren.www.chinanews.adapter.load.LoadAdapter
import cn.tortaren.www.chinanews.entity.LiveChildMenuData
import cn.tortaren.www.chinanews.entity.LiveLanguageModel
import cn.tortaren.www.chinanews.entity.LiveMenu
import cn.tortaren.www.chinanews.entity.Lives
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.revision.data.Menu03List
import cn.tortaren.www.revision.data.NewRadioListData
import cn.tortaren.www.revision.data.Newslist05Data

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.scwang.smartrefresh.layout.api.RefreshLayout

import java.util.ArrayList

import javax.inject.Inject

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.annotation.FragmentScope
import www.tortaren.cn.library.data.repository.DataTag
import www.crionline.cn.library.mvp.presenter.CriListPresenter
import www.crionline.cn.library.mvp.view.CriListView

class RadioHotContract {
    interface View : CriListView<Presenter> {
        /**
         * Presenter passes three callbacks: onResponse gets each response model, onSuccess gets an
         * int code (only 0 finishes the list), and onFail gets an error code and the throwable.
         */
        fun requestData(onResponse: (model: Any) -> Unit, onSuccess: (Int) -> Unit, onFail: (errorCode: Int, e: Throwable) -> Unit)
        fun getToDetail(voList: ArrayList<Lives>, position: Int)
        fun goToChildMenu(mData: LiveChildMenuData, position: Int)
        fun goToDetail(mNews: News)
        fun setRequestApiLock()
        fun getMRadioHotFragment(): RadioHotFragment
        fun getMStateImageView(): AppCompatImageView?
        fun getMRefreshLayout(): RefreshLayout
    }

    /**
     * Holds mView for its lifetime and mutates the view's mAdapterList and mAdapter directly, so
     * the two must be kept in step by every branch below.
     */
    @FragmentScope
    class Presenter @Inject constructor(private val mView: View) : CriListPresenter<View, LiveMenu> {
        /**
         * Reset to true on each refresh and cleared when a type "1" block has no returnEntrie
         * items; it decides whether the success callback appends a LoadAdapter footer.
         */
        private var isHasData: Boolean = true
        /**
         * Set once the banner is inserted and not reset anywhere in this class, so later responses
         * skip the banner insertion.
         */
        var isHasRadio: Boolean = false
        val TAG = "RadioHotContract"
        /**
         * Same once-only guard for the second section header inserted in the Newslist05Data
         * branch.
         */
        var isHavezuixin = false
        /**
         * These list-presenter hooks do nothing; loading runs through requestData instead.
         */
        override fun onCreate() {

        }

        override fun onSuccess() {

        }

        override fun onRefresh(mEntity: LiveMenu, mDataTag: DataTag) {

        }

        /**
         * isLoad false means a full refresh; true means load more, appending after the current
         * content.
         */
        fun requestData(isLoad: Boolean = false) {
            // A refresh empties both the adapter list and the composite adapter so no stale
            // sections remain.
            if (!isLoad) {
                mView.mAdapterList.clear()
                mView.mAdapter.clear()
                isHasData = true
            }

            if (isLoad) {
                // Load more continues only when the last entry is the footer. It is removed from
                // both the adapter and the list so new items land after the content. With no
                // footer (isHasData was false), the call returns and no request is made.
                if (mView.mAdapterList[mView.mAdapterList.size - 1] is LoadAdapter) {
                    mView.mAdapter.removeLastAdapter()
                    mView.mAdapterList.removeLast()
                } else {
                    return
                }
            }
            mView.requestData({ m ->
                when (m) {
                    is Menu03List -> {
                        if (!isLoad) {
                            // The Menu03List adapter goes to index 0 on a refresh only and is
                            // pushed to mAdapter at once, before the other models arrive.
                            mView.mAdapterList.add(0, LiveMenu03Adapter(LinearLayoutHelper(), m))
                            mView.mAdapter.setAdapters(mView.mAdapterList)
                        }
                    }

                    is Newslist05Data -> {
                        // Each voList entry is examined, but only entries of type "1" add
                        // anything; every other type is ignored.
                        for (list in m.voList!!) {
                            var scale = list.scale
                            when (list.type) {
                                "1" -> {
                                    // Empty returnEntrie means no further pages, so the success
                                    // path will not add the footer and the next load more returns
                                    // early.
                                    if (list.returnEntrie!!.isEmpty()) {
                                            isHasData = false
                                    } else {
                                        if (list.returnEntrie!!.size < 1) {
                                            isHasData = false
                                        }
                                    }
                                    // A non-empty list gets a header adapter followed by one
                                    // LiveHotListAdapter per News, each sized with the entry's
                                    // scale.
                                    if (list.list!!.size != 0) {
                                        mView.mAdapterList.add(NewLiveSingleAdapter(LinearLayoutHelper(), "本日推荐"))
                                        for (news: News in list.list!!) {
                                            mView.mAdapterList.add(LiveHotListAdapter(scale!!, LinearLayoutHelper(1).apply { setMarginBottom(0) }, news, mView.getMRadioHotFragment()).apply {
                                                this.setItemOnClickListener(object : AppBaseAdapter.ItemOnClickListener {
                                                    override fun onClick(position: Int, holder: CriViewHolder) {
                                                        val itemView = holder.itemView
                                                        // The clicked News is read from the item view's tag,
                                                        // and detail opens only if its newsHttp is
                                                        // non-empty.
                                                        val news = itemView.tag as News
                                                        if (news.newsHttp!!.length > 0) {
                                                            mView.goToDetail(news)
                                                        }
                                                    }

                                                })
                                            })
                                        }
                                    }
                                    // The header is added once per presenter, so returnEntrie
                                    // items from later pages follow straight after earlier ones.
                                    if (!isHavezuixin) {
                                        mView.mAdapterList.add(NewLiveSingleAdapter(LinearLayoutHelper(), "最新直播"))
                                        isHavezuixin = true
                                    }
                                    for (news: News in list.returnEntrie!!) {
                                        mView.mAdapterList.add(LiveHotListAdapter(scale!!, LinearLayoutHelper(1).apply { setMarginBottom(0) }, news, mView.getMRadioHotFragment()).apply {
                                            this.setItemOnClickListener(object : AppBaseAdapter.ItemOnClickListener {
                                                override fun onClick(position: Int, holder: CriViewHolder) {
                                                    val itemView = holder.itemView
                                                    val news = itemView.tag as News
                                                    if (news.newsHttp!!.length > 0) {
                                                        mView.goToDetail(news)
                                                    }
                                                }

                                            })
                                        })
                                    }
                                }
                                else -> {
                                }
                            }
                        }
                    }

                    is LiveMenu -> {

                    }

                    is NewRadioListData -> {
                        Log.e(TAG, "sizi:" + m.voList.size)
                        if (!isHasRadio) {
                            // Inserted at index 0 so the banner precedes everything added before
                            // it; a later Menu03List on refresh would then be placed above it.
                            mView.mAdapterList.add(0, RadioBannerAdapter(LinearLayoutHelper(1), m, mView.getMRadioHotFragment()))
                            isHasRadio = true
                        }
                    }
                    is LiveLanguageModel -> {
                        if (!isLoad) {
                            // List.add at index 2 requires at least two entries already in the
                            // list, otherwise it throws IndexOutOfBoundsException.
                            mView.mAdapterList.add(2, LiveLanguageAdapter(LinearLayoutHelper(1), m))
                        }
                    }
                }
            }, {
                // Codes other than 0 leave the list unpublished and the refresh indicator running.
                if (it == 0) {
                    if (isHasData) {
                        mView.mAdapterList.add(LoadAdapter(LinearLayoutHelper(), ""))
                    }
                    mView.mAdapter.setAdapters(mView.mAdapterList)
                    if (!isLoad) {
                        // A full refresh also calls notifyDataSetChanged after setAdapters; load
                        // more relies on setAdapters alone.
                        mView.mAdapter.notifyDataSetChanged()
                    }
                    // The !! requires the view to supply a non-null state image here.
                    mView.getMStateImageView()!!.apply { setVisibility(android.view.View.GONE) }
                    mView.getMRefreshLayout().finishRefresh()
                    mView.setRequestApiLock()

                }
            }, { _, e ->
                e.printStackTrace()
                // On a failed load more, the footer removed at the start is put back, so a later
                // load-more call passes the footer check again.
                if (isLoad) {
                    mView.mAdapterList.add(LoadAdapter(LinearLayoutHelper(), ""))
                }
                mView.mAdapter.setAdapters(mView.mAdapterList)
                mView.getMRefreshLayout().finishRefresh()
                mView.setRequestApiLock()
            })
        }

        /**
         * Also empty: first load and load more go through requestData, not these overrides.
         */
        override fun onFirstLoad(mEntity: LiveMenu, mDataTag: DataTag) {

        }

        override fun onLoadMore(mEntity: LiveMenu, mHolder: CriViewHolder) {

        }
    }

}
