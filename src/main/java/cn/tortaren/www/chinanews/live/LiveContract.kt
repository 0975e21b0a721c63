/*
 * Defines the view and presenter contract for the live screen, where the presenter turns fetched
 * responses into a list of vlayout sub-adapters. requestData clears everything on a refresh, or on
 * a load-more first removes the trailing LoadAdapter footer, then hands three callbacks to the
 * view's own requestData. The response callback appends adapters for each content block or puts a
 * child-menu adapter at the head. The success callback for state 0 adds a footer if more data may
 * exist, pushes the list into mAdapter and releases the view's request lock. The isHasData flag
 * decides whether the footer comes back.
 */
package cn.tortaren.www.chinanews.live

import android.support.v7.widget.AppCompatImageView

import cn.tortaren.www.chinanews.adapter.live.LiveChildMenuAdapter
import cn.tortaren.www.chinanews.adapter.live.LiveListAdapter
import cn.tortaren.www.chinanews.adapter.load.LoadAdapter
import cn.tortaren.www.chinanews.adapter.news.AdAdapter
import cn.tortaren.www.chinanews.adapter.news.BannerAdapter
import cn.tortaren.www.chinanews.entity.LiveChildMenuData
import cn.tortaren.www.chinanews.entity.LiveMenu
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.entity.NewsList

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.scwang.smartrefresh.layout.api.RefreshLayout

import javax.inject.Inject

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.annotation.FragmentScope
import www.tortaren.cn.library.data.repository.DataTag
import www.crionline.cn.library.mvp.presenter.CriListPresenter
import www.crionline.cn.library.mvp.view.CriListView

class LiveContract {
    /**
     * Implemented by the screen; the presenter reaches mAdapterList and mAdapter through it, as
     * well as the members declared here.
     */
    interface View : CriListView<Presenter> {
        val mRefreshLayout: RefreshLayout
        val mStateImageView: AppCompatImageView?

        fun requestData(onResponse: (data: Any) -> Unit, onSuccess: (state: Int) -> Unit, onFail: (state: Int, error: Throwable) -> Unit)

        fun goToDetail(mNews: News)

        fun goToChildMenu(mData: LiveChildMenuData, position: Int)

        /**
         * Called at the end of both the success path and the failure path, so the view can accept
         * another request.
         */
        fun setRequestApiLock()
    }

    @FragmentScope
    class Presenter @Inject constructor(private val mView: View) : CriListPresenter<View, LiveMenu> {
        override fun onCreate() {
        }

        /**
         * True while more pages may exist. It is reset on refresh and cleared when a type "1"
         * block returns fewer than 10 entries or none, and it decides whether a LoadAdapter footer
         * is appended.
         */
        private var isHasData = true
        override fun onSuccess() {

        }

        override fun onRefresh(mEntity: LiveMenu, mDataTag: DataTag) {

        }

        override fun onLoadMore(mEntity: LiveMenu, mHolder: CriViewHolder) {

        }

        override fun onFirstLoad(mEntity: LiveMenu, mDataTag: DataTag) {

        }

        /**
         * With isLoad false this is a refresh and all state is reset; with isLoad true it is a
         * load-more, which expects the footer to be the last adapter.
         */
        fun requestData(isLoad: Boolean = false) {
            if (!isLoad) {
                isHasData = true
                mView.mAdapterList.clear()
                mView.mAdapter.clear()
            }
            if (isLoad) {
                // 当上拉加载数据，发现最后一条数据不是LoadAdapter的时候，是因为上面的网络请求没有结束，此时应该将上拉加载的请求中止掉
                if (mView.mAdapterList[mView.mAdapterList.size - 1] is LoadAdapter) {
                    // The footer is removed from both the composite adapter and the list to keep
                    // them in step; it is added back in onSuccess, or in onFail while more data
                    // may exist.
                    mView.mAdapter.removeLastAdapter()
                    mView.mAdapterList.removeLast()
                } else {
                    return
                }
            }
            mView.requestData(onResponse = { m ->
                when (m) {
                    is NewsList -> {
                        // Each block's type selects how its entries become adapters, and all of
                        // them are appended after the existing ones.
                        val voList = m.voList!!
                        for (content in voList) {
                            val scale = content.scale
                            when (content.type) {
                                "1" -> {
                                    if (content.returnEntrie!!.isNotEmpty()) {
                                        // Example: 7 entries is less than a full page of 10, so no
                                        // footer is added after this response.
                                        if (content.returnEntrie!!.size < 10) {
                                            isHasData = false
                                        }
                                    } else {
                                        isHasData = false
                                    }
                                    for (news in content.returnEntrie!!) {
                                        mView.mAdapterList.add(LiveListAdapter(scale, LinearLayoutHelper(1).apply { this.setMarginBottom(1) }, news).apply {
                                            this.setItemOnClickListener(object : AppBaseAdapter.ItemOnClickListener {
                                                override fun onClick(position: Int, holder: CriViewHolder) {
                                                    val clickedNews = holder.itemView.tag as News
                                                    if (clickedNews.newsHttp!!.isNotEmpty()) {
                                                        mView.goToDetail(clickedNews)
                                                    }
                                                }

                                            })
                                        })
                                    }
                                }
                                "2" -> {
                                    if (content.returnEntrie!!.isNotEmpty()) {
                                        // Scale is split on ":", and finalScale is the second part
                                        // over the first; "16:9" gives 9 / 16 = 0.5625.
                                        val scale = content.scale!!.split(":")[0].toFloat()
                                        val finalScale = content.scale!!.split(":")[1].toFloat() / scale
                                        mView.mAdapterList.add(BannerAdapter({ mNews: News ->
                                            if (mNews.newsHttp!!.isNotEmpty()) {
                                                mView.goToDetail(mNews)
                                            }
                                        }, finalScale, LinearLayoutHelper(), content.returnEntrie!!, ""))
                                    }
                                }
                                "3" -> {
                                    // Ads get the whole entry list in one adapter, together with
                                    // the raw scale string.
                                    mView.mAdapterList.add(AdAdapter(LinearLayoutHelper(1).apply { this.setMarginBottom(1) }, content.scale!!, content.returnEntrie!!))
                                }
                                else -> {
                                    // Other types are shown like type "1", but they never change
                                    // isHasData.
                                    for (news in content.returnEntrie!!) {
                                        mView.mAdapterList.add(LiveListAdapter(scale, LinearLayoutHelper(1).apply { this.setMarginBottom(1) }, news).apply {
                                            this.setItemOnClickListener(object : AppBaseAdapter.ItemOnClickListener {
                                                override fun onClick(position: Int, holder: CriViewHolder) {
                                                    val clickedNews = holder.itemView.tag as News
                                                    if (clickedNews.newsHttp!!.isNotEmpty()) {
                                                        mView.goToDetail(clickedNews)
                                                    }
                                                }

                                            })
                                        })
                                    }
                                }
                            }
                        }
                    }
                    is LiveMenu -> {
                        // The child menu is built only on a refresh; on a load-more a LiveMenu
                        // response adds nothing.
                        if (!isLoad) {
                            // An existing menu at index 0 is dropped first, so repeated responses
                            // don't stack menus.
                            if (mView.mAdapterList.size > 0) {
                                if (mView.mAdapterList[0] is LiveChildMenuAdapter) {
                                    mView.mAdapterList.removeAt(0)
                                }
                            }
                            val voList = m.voList
                            // A fixed entry is put first in the fetched menu before it is shown.
                            voList.add(0, LiveChildMenuData("", "", "100", "电台", "", "", "", "", "", "", "", "", "", "", "", "", ""))
                            mView.mAdapterList.add(0, LiveChildMenuAdapter(LinearLayoutHelper(), voList, { mData, position ->
                                mView.goToChildMenu(mData, position)
                            }))
                        }
                    }
                }

            }, onSuccess = { state ->
                when (state) {
                    // Only state 0 updates the list and releases the lock here.
                    0 -> {
                        if (isHasData) {
                            // The footer becomes the last adapter, which is what the load-more
                            // branch checks for next time.
                            mView.mAdapterList.add(LoadAdapter(LinearLayoutHelper(), ""))
                        }
                        mView.mAdapter.setAdapters(mView.mAdapterList)
                        if (!isLoad) {
                            // A refresh also forces a full notify, while a load-more relies on
                            // setAdapters alone.
                            mView.mAdapter.notifyDataSetChanged()
                        }
                        mView.mStateImageView!!.visibility = android.view.View.GONE
                        mView.mRefreshLayout.finishRefresh()
                        mView.setRequestApiLock()
                    }
                }
            }, onFail = { state, error ->
                if (isLoad && isHasData) {
                    mView.mAdapterList.add(LoadAdapter(LinearLayoutHelper(), ""))
                }
                mView.mAdapter.setAdapters(mView.mAdapterList)
                mView.mRefreshLayout.finishRefresh()
                mView.setRequestApiLock()
            })
        }
    }
}
