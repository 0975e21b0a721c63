/*
 * Defines the contract between the top-line news fragment and its presenter, where the presenter
 * turns the responses of one tab request into a stacked list of adapters. Presenter.requestTabData
 * hands callbacks to View.requestTabData and counts the responses in position. Each NewsList
 * response goes through addAdapter, which adds adapters to the view's mAdapterList. At the second
 * response (position 1) the list is finished: click listeners are attached, a LoadAdapter is
 * appended, the list is pushed into mAdapter and the refresh ends. Ads always land at the top, a
 * banner directly under any ad, and list items follow in arrival order.
 */
package cn.tortaren.www.chinanews.topline

import android.support.v7.widget.AppCompatImageView
import cn.tortaren.www.chinanews.adapter.load.LoadAdapter
import cn.tortaren.www.chinanews.adapter.news.AdAdapter
import cn.tortaren.www.chinanews.adapter.news.BannerAdapter
import cn.tortaren.www.chinanews.adapter.news.SingleAdapter
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.entity.NewsContent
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

interface TopLineFragmentContract {
    interface View : CriListView<Presenter> {

        val mContext: TopLineFragment
        val mMenuId: String
        val mRefreshLayout: RefreshLayout
        val mStateImageView: AppCompatImageView?

        fun requestTabData(onResponse: (data: Any) -> Unit, onSuccess: (Int) -> Unit, onFail: (Int, Throwable) -> Unit)
        fun setRequestApiLock()
        fun showErrorMeg(message: String)
        fun goToDetail(mNews: News, isShowBottom: Boolean)
        fun showMyEmptyUI(isEmpty: Boolean)
        fun layoutAnim()
    }

    @FragmentScope
    class Presenter @Inject constructor(private val mView: TopLineFragmentContract.View)  : CriListPresenter<TopLineFragmentContract.View, NewsList>, AppBaseAdapter.ItemOnClickListener {

        /**
         * Counts responses within one requestTabData call: 0 for the first and 1 for the second.
         * addAdapter finishes the list when it receives 1.
         */
        private var position = 0
        /**
         * Set once an AdAdapter sits at index 0, so a later banner is inserted at index 1 below
         * it. Reset only when a type-0 request clears the list.
         */
        private var isHaveAdver = false
        private var isHaveBanner = false
        private var isHaveList = false

        override fun onCreate() {

        }

        override fun onFirstLoad(mEntity: NewsList, mDataTag: DataTag) {

        }

        override fun onRefresh(mEntity: NewsList, mDataTag: DataTag) {

        }

        override fun onLoadMore(mEntity: NewsList, mHolder: CriViewHolder) {

        }

        override fun onSuccess() {

        }

        fun requestTabData(type: Int) {
            // Reset so that the first response of this request is handled as position 0.
            position = 0
            mView.requestTabData(onResponse = { data ->
                when (type) {
                    0 -> {

                        // Type 0 rebuilds from scratch: the first response empties both the
                        // adapter list and the composite adapter before anything is added.
                        if (position == 0) {
                            mView.mAdapterList.clear()
                            mView.mAdapter.clear()
                            isHaveAdver = false
                        }
                    }
                    1 -> {
                        // Type 1 keeps the existing items. At the second response the trailing
                        // LoadAdapter is removed, so new items follow the old ones and finishing
                        // appends a fresh one. If the list does not end in a LoadAdapter, this
                        // response is dropped and position is not advanced.
                        if (position == 1) {
                            if (mView.mAdapterList[mView.mAdapterList.size - 1] is LoadAdapter) {
                                mView.mAdapter.removeLastAdapter()
                                mView.mAdapterList.removeAt(mView.mAdapterList.size - 1)
                            } else {
                                return@requestTabData
                            }
                        }
                    }
                }
                if (data is NewsList) {
                    addAdapter(data.voList!!, position)
                    position++
                }

            }, onSuccess = { t -> if (t == 0) mView.setRequestApiLock() }, onFail = { t, error ->
                if (t == 0) {
                    // The error is shown, and the request lock set, only when the callback's Int
                    // is 0. The success callback likewise locks only for 0. Other values pass
                    // silently.
                    mView.showErrorMeg(error.message ?: error.toString())
                    mView.setRequestApiLock()
                }
            })

        }
        /**
         * Opens the tapped item with the bottom bar hidden, only when the item view's tag is a
         * News with a non-empty newsHttp. A null newsHttp throws at the !!. Ad items and all other
         * items are handled the same way.
         */
        override fun onClick(position: Int, holder: CriViewHolder) {
            when (holder.mAdapter) {
                is AdAdapter -> {
                    if (holder.itemView.tag is News) {
                        val mNews = holder.itemView.tag as News
                        val newsHttp = mNews.newsHttp!!
                        if (newsHttp.isNotEmpty()) {
                            mView.goToDetail(mNews, false)
                        }
                    }
                }
                else -> {
                    if (holder.itemView.tag is News) {
                        val mNews = holder.itemView.tag as News
                        val newsHttp = mNews.newsHttp!!
                        if (newsHttp.isNotEmpty()) {
                            mView.goToDetail(mNews, false)
                        }
                    }
                }
            }

        }

        /**
         * Chooses adapters by each section's type string. "1" and any unknown type append one
         * SingleAdapter per entry, "2" inserts one BannerAdapter near the top, and "3" inserts one
         * AdAdapter at index 0. Nothing is shown until position is 1.
         */
        private fun addAdapter(mNewsData: List<NewsContent>, position: Int) {
            mNewsData.forEach {
                val mNewsScale = it.scale
                val mNewsStyle = it.type
                when (mNewsStyle) {
                    "1" -> {
                        isHaveList = true
                        // Each entry is tagged with its section's featureName as its source before
                        // it is wrapped.
                        it.returnEntrie!!.forEach { news ->
                            news.newsFrom = it.featureName
                            mView.mAdapterList.add(SingleAdapter(
                                    it.percentage!!,
                                    mNewsScale!!,
                                    LinearLayoutHelper(1).apply {
                                        this.marginBottom = 1
                                    },
                                    news
                            ))
                        }
                    }
                    "2" -> {
                        isHaveBanner = true
                        if (it.returnEntrie!!.isNotEmpty()) {
                            val scales = it.scale!!
                            // The scale is read as "width:height" and the ratio is height over
                            // width. For example, "16:9" gives 9 / 16 = 0.5625.
                            val mRatio = scales.split(":")[1].toFloat() / scales.split(":")[0].toFloat()
                            // The banner goes right after the ad when an ad is already at the top
                            if (isHaveAdver) {
                                // Banner clicks open the detail with the bottom bar shown (true),
                                // unlike item clicks.
                                mView.mAdapterList.add(1, BannerAdapter(
                                        { mNews ->
                                                mView.goToDetail(mNews, true)
                                        },
                                        mRatio,
                                        LinearLayoutHelper(),
                                        it.returnEntrie!!,
                                        ""
                                ))
                            } else {
                                mView.mAdapterList.add(0, BannerAdapter(
                                        { mNews ->
                                                mView.goToDetail(mNews, true)
                                        },
                                        mRatio,
                                        LinearLayoutHelper(),
                                        it.returnEntrie!!,
                                        ""
                                ))
                            }
                        }
                    }
                    "3" -> {
                        isHaveAdver = true
                        // Always inserted at index 0. If a banner came first at 0, it is pushed to
                        // 1, so the ad ends up above the banner in either order.
                        mView.mAdapterList.add(0, AdAdapter(
                                LinearLayoutHelper(1).apply {
                                    this.marginBottom = 1
                                },
                                mNewsScale!!,
                                it.returnEntrie!!
                        ))
                    }
                    else -> {
                        it.returnEntrie!!.forEach { news ->
                            news.newsFrom = it.featureName
                            mView.mAdapterList.add(SingleAdapter(
                                    it.percentage!!,
                                    mNewsScale!!,
                                    LinearLayoutHelper(1).apply {
                                        this.marginBottom = 1
                                    },
                                    news
                            ))
                        }
                    }
                }
            }
            // Finishing runs only for the second counted response. Listeners are attached before
            // the LoadAdapter is added, so the LoadAdapter gets none.
            if (position == 1) {
                initItemOnCLickListener()
                mView.mAdapterList.add(LoadAdapter(
                        LinearLayoutHelper(),
                        ""
                ))
                mView.mAdapter.setAdapters(mView.mAdapterList)
                mView.mAdapter.notifyDataSetChanged()
                // mStateImageView must be non-null by this point, or the !! throws.
                mView.mStateImageView!!.visibility = android.view.View.GONE
                mView.mRefreshLayout.finishRefresh()
            }
        }

        private fun initItemOnCLickListener() {
            // Every adapter in the list must be an AppBaseAdapter, or this cast throws a
            // ClassCastException.
            mView.mAdapterList.forEach {
                it as AppBaseAdapter<*>
                it.itemOnClickListener = this
            }
        }
    }
}
