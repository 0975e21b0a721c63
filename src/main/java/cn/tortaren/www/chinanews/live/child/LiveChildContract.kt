/*
 * Defines the view and presenter contract for the live child list and turns each loaded NewsList
 * into vlayout section adapters. The base list machinery hands each result to onFirstLoad,
 * onRefresh or onLoadMore. All three go through addAdapter, which appends sections to the view's
 * adapter list by block type and then pushes the whole list into the view's adapter. A trailing
 * LoadAdapter marks that more pages may follow. onLoadMore only accepts a page while that marker
 * is last, so once a short page has been seen, later loads are dropped.
 */
package cn.tortaren.www.chinanews.live.child

import cn.tortaren.www.chinanews.adapter.live.LiveListAdapter
import cn.tortaren.www.chinanews.adapter.load.LoadAdapter
import cn.tortaren.www.chinanews.adapter.news.AdAdapter
import cn.tortaren.www.chinanews.adapter.news.BannerAdapter
import cn.tortaren.www.chinanews.entity.LiveChildMenuData
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.entity.NewsList

import com.alibaba.android.vlayout.layout.LinearLayoutHelper

import javax.inject.Inject

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.data.repository.DataTag
import www.crionline.cn.library.mvp.presenter.CriListPresenter
import www.crionline.cn.library.mvp.view.CriListView

class LiveChildContract {
    interface View : CriListView<Presenter> {
        val menuData: LiveChildMenuData
        fun goToDetail(mNews: News)
    }

    @ActivityScope
    class Presenter @Inject constructor(
        val mView: View
    ) : CriListPresenter<View, NewsList> {
        /**
         * True while another page is expected; it decides whether addAdapter ends with a
         * LoadAdapter footer.
         */
        private var isHasData = true
        override fun onCreate() {

        }

        override fun onSuccess() {

        }

        override fun onLoadMore(mEntity: NewsList, mHolder: CriViewHolder) {
            // Removes the footer from both the adapter and the list so the two stay in step before
            // new sections are appended after it.
            if (mView.mAdapterList[mView.mAdapterList.size - 1] is LoadAdapter) {
                mView.mAdapter.removeLastAdapter()
                mView.mAdapterList.removeLast()
                addAdapter(mEntity)
            }
        }

        override fun onFirstLoad(mEntity: NewsList, mDataTag: DataTag) {
            // A first load appends to whatever the view's list already holds.
            addAdapter(mEntity)

        }

        override fun onRefresh(mEntity: NewsList, mDataTag: DataTag) {
            // Both are cleared so that setAdapters starts from an empty list; notifyDataSetChanged
            // then redraws the rebuilt sections.
            mView.mAdapterList.clear()
            mView.mAdapter.clear()
            addAdapter(mEntity)
            mView.mAdapter.notifyDataSetChanged()
        }

        private fun addAdapter(mEntity: NewsList) {
            // Reset on every build; only a type "1" block can turn it off again.
            isHasData = true
            mEntity.voList!!.forEach {
                // Kept in a local because the inner forEach shadows it.
                val scale = it.scale
                when (it.type) {
                    "1" -> {
                        // A page with fewer than 10 items is the last one
                        if (it.returnEntrie!!.isNotEmpty()) {
                            // Example: a block of 7 items sets isHasData to false, so no footer is
                            // added; a block of exactly 10 leaves the footer in place.
                            if (it.returnEntrie!!.size < 10) {
                                isHasData = false
                            }
                        } else {
                            isHasData = false
                        }
                        it.returnEntrie!!.forEach {
                            // Adds one adapter per news item, each with a bottom margin of 1.
                            mView.mAdapterList.add(LiveListAdapter(scale!!, LinearLayoutHelper(1).apply {
                                marginBottom = 1
                            }, it).apply {
                                setItemOnClickListener(object : AppBaseAdapter.ItemOnClickListener {
                                    override fun onClick(position: Int, holder: CriViewHolder) {
                                        // The row's tag holds its News; only items with a
                                        // non-empty newsHttp open the detail screen.
                                        val news = holder.itemView.tag as News
                                        if (news.newsHttp!!.isNotEmpty()) {
                                            mView.goToDetail(news)
                                        }
                                    }
                                })
                            })
                        }
                    }
                    "2" -> {
                        if (it.returnEntrie!!.isNotEmpty()) {
                            // scale is read as "width:height" and gives height over width; for
                            // "16:9" that is 9 / 16 = 0.5625.
                            val ratio =
                                it.scale!!.split(":")[1].toFloat() / it.scale!!.split(":")[0].toFloat()
                            mView.mAdapterList.add(
                                BannerAdapter(
                                    {
                                        if (it.newsHttp!!.isNotEmpty()) {
                                            mView.goToDetail(it)
                                        }
                                    }, ratio,
                                    LinearLayoutHelper(), it.returnEntrie!!, ""
                                )
                            )
                        }
                    }
                    "3" -> {
                        // An ad block is always added, even when empty, and never changes
                        // isHasData.
                        mView.mAdapterList.add(
                            AdAdapter(
                                LinearLayoutHelper(1).apply {
                                    marginBottom = 1
                                },
                                it.scale!!, it.returnEntrie!!
                            )
                        )
                    }
                    else -> {
                        // Any other type renders like type "1" but never clears isHasData.
                        it.returnEntrie!!.forEach {
                            mView.mAdapterList.add(LiveListAdapter(scale!!, LinearLayoutHelper(1).apply {
                                marginBottom = 1
                            }, it).apply {
                                setItemOnClickListener(object : AppBaseAdapter.ItemOnClickListener {
                                    override fun onClick(position: Int, holder: CriViewHolder) {
                                        val news = holder.itemView.tag as News
                                        if (news.newsHttp!!.isNotEmpty()) {
                                            mView.goToDetail(news)
                                        }
                                    }
                                })
                            })
                        }
                    }
                }
            }
            // This footer is what onLoadMore looks for before accepting the next page.
            if (isHasData) {
                mView.mAdapterList.add(LoadAdapter(LinearLayoutHelper(), ""))
            }
            // The full list is handed to the adapter on every build, not just the new sections.
            mView.mAdapter.setAdapters(mView.mAdapterList)
        }

    }
}
