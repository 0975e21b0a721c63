/*
 * Drives one news tab list: the presenter asks the view to fetch data, then turns each response
 * into a stack of sub-adapters that it places in the view's mAdapterList and pushes into
 * mView.mAdapter. A request with type 0 clears the list first, while type 1 pages by removing the
 * trailing ChineseLoadAdapter footer before appending more. The private flags (isEmpty,
 * isHaveAdver, isHaveList, isHasData) are shared between requestTabData and addAdapter, so the
 * type branch must run before addAdapter reads them. Item clicks, and share and comment clicks,
 * come back through the presenter to the View interface.
 */
package cn.tortaren.www.chinanews.inchina

import android.support.v7.widget.AppCompatImageView
import android.util.Log

import cn.tortaren.www.chinanews.adapter.news.AdAdapter
import cn.tortaren.www.chinanews.adapter.news.BannerAdapter
import cn.tortaren.www.chinanews.adapter.news.InChinaAdapter
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.entity.NewsContent
import cn.tortaren.www.chinanews.entity.NewsList
import cn.tortaren.www.revision.HomeActivity
import cn.tortaren.www.revision.base.ChineseLoadAdapter

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.scwang.smartrefresh.layout.api.RefreshLayout

import javax.inject.Inject

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.annotation.FragmentScope
import www.tortaren.cn.library.data.repository.DataTag
import www.crionline.cn.library.mvp.presenter.CriListPresenter
import www.crionline.cn.library.mvp.view.CriListView

interface InChinaContract {

    @FragmentScope
    class Presenter @Inject constructor(private val mView: View) : CriListPresenter<View, NewsList>, AppBaseAdapter.ItemOnClickListener {
        override fun onCreate() {
        }

        override fun onRefresh(mEntity: NewsList, mDataTag: DataTag) {
        }

        override fun onLoadMore(mEntity: NewsList, mHolder: CriViewHolder) {
        }

        override fun onFirstLoad(mEntity: NewsList, mDataTag: DataTag) {
        }

        override fun onSuccess() {
            // Reports whatever isEmpty last held; it starts true, so a call before any response
            // reports an empty list.
            mView.showMyEmptyUI(isEmpty)
        }

        /**
         * Holds only the most recent InChinaAdapter; addAdapter replaces it for each type "1" or
         * untyped entry it builds.
         */
        var inChinaAdapter: InChinaAdapter? = null
            private set
        private var isFirst = false

        /**
         * 网络请求
         */
        fun requestTabData(type: Int) {
            Log.e("-----", "-----" + type)
            // The three lambdas handle the response, a success code and a failure code with its
            // Throwable; only code 0 triggers the lock or the error message.
            mView.requestTabData({ mData ->
                if (mData is NewsList) {
                    when (type) {
                        0 -> {
                            // Clears both the source list and the composite adapter. Resetting
                            // isHaveAdver keeps banner placement from relying on an ad adapter
                            // left over from an earlier response.
                            mView.mAdapterList.clear()
                            mView.mAdapter.clear()
                            isEmpty = true
                            isHaveAdver = false

                            // The list counts as non-empty if any entry has items; for example,
                            // entries with 0 and 3 items give isEmpty false.
                            if (mData.voList!!.isNotEmpty()) {
                                for (voList in mData.voList!!) {
                                    if (voList.returnEntrie!!.isNotEmpty()) {
                                        isEmpty = false
                                    }
                                }
                            } else {
                                isEmpty = true
                            }
                        }

                        1 -> {
                            // Paging goes on only while the last adapter is the load footer; if
                            // the previous page added no footer, the response is dropped without
                            // appending anything.
                            if (mView.mAdapterList[mView.mAdapterList.size - 1] is ChineseLoadAdapter) {
                                mView.mAdapter.removeLastAdapter()
                                mView.mAdapterList.removeLast()
                            } else {
                                return@requestTabData
                            }
                        }
                    }

                    // For type 1 isEmpty is not recomputed, so it keeps the value set by the last
                    // type 0 response.
                    addAdapter(mData.voList!!)
                    mView.showMyEmptyUI(isEmpty)
                }
            }, { code ->
                if (code == 0) {
                    mView.setRequestApiLock()
                }
            }, { code, e ->
                e.printStackTrace()
                if (code == 0) {
                    // Falls back to toString() when the exception has no message.
                    mView.showErrorMeg(e.message ?: e.toString())
                    mView.setRequestApiLock()
                }
            })
        }

        val TAG = "InChinaContract"

        /**
         * item  点击事件跳转
         * @param position Int
         * @param holder CriViewHolder
         */
        override fun onClick(position: Int, holder: CriViewHolder) {
            // Ad items open the detail view with isShowBottom false and all others with true;
            // nothing happens unless the view's tag is a News with a non-empty newsHttp.
            if (holder.mAdapter is AdAdapter) {
                if (holder.itemView?.tag is News
                        && (holder.itemView.tag as News).newsHttp!!.isNotEmpty())
                    mView.goToDetail(holder.itemView.tag as News, false)
            } else {
                if (holder.itemView?.tag is News
                        && (holder.itemView.tag as News).newsHttp!!.isNotEmpty())
                    mView.goToDetail(holder.itemView.tag as News, true)
            }
        }


        /**
         * isHasData starts true here, and any list entry with fewer than 10 items turns it false;
         * the load footer is added only while it stays true and a list entry has been seen.
         */
        private fun addAdapter(mNewsData: List<NewsContent>) {
            isHasData = true
            for (mDataI in mNewsData) {
                val scale = mDataI.scale

                //咨询列表数据
                when (mDataI.type) {
                    "1" -> {

                        isHaveList = true
                        if (mView.mMenuId == "222") {
                            // For menu "222" the number of content entries is checked, not the
                            // items: a response with 3 entries stops paging.
                            if (mNewsData.size < 10) {
                                isHasData = false
                            }
                        } else {
                            if (mDataI.returnEntrie!!.isNotEmpty()) {
                                // For example, 8 items set isHasData false and remove the footer,
                                // while 10 items keep paging open.
                                if (mDataI.returnEntrie!!.size < 10) {
                                    isHasData = false
                                }
                            } else {
                                isHasData = false
                            }

                        }


                        // Each item flagged iscollection "1" has its newsId stored in
                        // HomeActivity.favoriteNewsIds; a null newsId throws.
                        for (list in mDataI.returnEntrie!!) {

                            //根据id 收藏状态
                            if (list.iscollection == "1") {
                                //存储 收藏新闻的id
                                HomeActivity.favoriteNewsIds.add(list.newsId!!)
                            }
                        }

                        inChinaAdapter = InChinaAdapter(mView.mContext, scale!!, LinearLayoutHelper(1).apply { setMarginBottom(1) }, mDataI.returnEntrie!!)
                        mView.mAdapterList.add(inChinaAdapter!!)
                    }

                //图片轮播数据
                    "2" -> {

                        isHaveBanner = true
                        if (mDataI.returnEntrie!!.isNotEmpty()) {
                            // scale is read as "width:height", so "16:9" gives scaleNum = 9 / 16 =
                            // 0.5625.
                            val scale = mDataI.scale!!.split(":")

                            //轮播图的宽高比
                            val scaleNum = scale[1].toFloat() / scale[0].toFloat()
                            // When an ad adapter already sits at index 0, the banner goes right
                            // after it. Because ads are also inserted at 0, the ad comes before
                            // the banner whichever entry arrives first.
                            if (isHaveAdver) {
                                mView.mAdapterList.add(1, BannerAdapter({ mNews ->
                                    if (mNews.newsHttp!!.isNotEmpty())
                                        mView.goToDetail(mNews, true)
                                }, scaleNum, LinearLayoutHelper(), mDataI.returnEntrie!!, ""))
                            } else {
                                mView.mAdapterList.add(0, BannerAdapter({ mNews ->
                                    if (mNews.newsHttp!!.isNotEmpty())
                                        mView.goToDetail(mNews, true)
                                }, scaleNum, LinearLayoutHelper(), mDataI.returnEntrie!!, ""))
                            }
                        }

                    }

                //广告数据
                    "3" -> {
                        isHaveAdver = true
                        // Inserted at the front, ahead of any banner or list adapters already
                        // added.
                        mView.mAdapterList.add(0, AdAdapter(LinearLayoutHelper(1).apply { setMarginBottom(1) }, mDataI.scale!!, mDataI.returnEntrie!!))
                    }
                    else -> {
                        // Untyped entries add a list only when non-empty, and unlike type "1" they
                        // never change isHaveList or isHasData.
                        if (mDataI.returnEntrie!!.isNotEmpty()) {

                            /**
                             *   Description : 没有type类型的走这个
                             */

                            inChinaAdapter = InChinaAdapter(mView.mContext, scale!!, LinearLayoutHelper(1).apply { setMarginBottom(1) }, mDataI.returnEntrie!!)
                            mView.mAdapterList.add(inChinaAdapter!!)
                        }
                    }

                }


            }

            /**
             *   Description :点击item
             */
            initItemOnCLickListener()

            //接口回来的数据能添加分页添加分页
            if (isHasData && isHaveList) {
                // The footer must stay last, because requestTabData with type 1 checks only the
                // final adapter for it.
                mView.mAdapterList.add(ChineseLoadAdapter(LinearLayoutHelper(), ""))
            }

            // The whole list is set again on every call, so adapters from earlier pages are
            // rebound together with the new ones.
            mView.mAdapter.setAdapters(mView.mAdapterList)
            mView.mAdapter.notifyDataSetChanged()

            if (isEmpty) {
                // The state image is shown or hidden from isEmpty, and refresh is finished even
                // when nothing was added.
                mView.mStateImageView!!.visibility = android.view.View.VISIBLE
            }else{
                mView.mStateImageView!!.visibility = android.view.View.GONE
            }
            mView.mRefreshLayout.finishRefresh()
        }

        /**
         *   Description : 点击item监听
         */

        private fun initItemOnCLickListener() {
            Log.e(TAG, "initItemOnCLickListener")
            // Runs over every adapter in the list, including ones from earlier pages, so listeners
            // are set again on each response. The cast requires every entry to be an
            // AppBaseAdapter.
            for (mAdapter in mView.mAdapterList) {

                if (mAdapter is InChinaAdapter) {

                    Log.e(TAG, "mAdapter is InChinaAdapter")
                    // Share and comment clicks on list rows are passed on to the view's dialogs.
                    mAdapter.setOnClickShareAndCommentListener(object : InChinaAdapter.ClickShareAndCommentListener {
                        override fun onClickShare(news: News) {
                            mView.openShareDialog(news)
                            Log.e(TAG, "openShareDialog")
                        }

                        override fun onClickComment(news: News) {
                            mView.openCommentDialog(news)
                            Log.e(TAG, "onClickComment")
                        }
                    })
                }
                Log.e(TAG, "else")
                (mAdapter as AppBaseAdapter<*>).setItemOnClickListener(this)
            }
        }

        /**
         * These flags persist across requests; isHaveList stays true once any type "1" entry has
         * been seen.
         */
        private var isEmpty = true
        private var isHaveBanner = false
        private var isHaveAdver = false
        private var isHaveList = false
        private var isHasData = true
        private val ZERO = "0"
        private val ONE = "1"
        private val TWO = "2"
        private val THREE = "3"
    }

    /**
     * Holds what the presenter needs from its screen: the fetch entry point, navigation and
     * dialogs, and the shared adapter list, refresh layout and state image it changes directly.
     */
    interface View : CriListView<Presenter> {
        fun layoutAnim()
        /**
         * The presenter passes three callbacks and does its list building inside onResponse.
         */
        fun requestTabData(onResponse: (Any) -> Unit, onSuccess: (Int) -> Unit, onFail: (Int, Throwable) -> Unit)
        fun setRequestApiLock()
        fun goToDetail(mNews: News, isShowBottom: Boolean)
        fun showMyEmptyUI(isEmpty: Boolean)
        /**
         * The fragment is passed as the context argument when InChinaAdapter instances are built.
         */
        val mContext: InChinaFragment
        val mMenuId: String
        val mRefreshLayout: RefreshLayout
        fun openShareDialog(news: News)// 分享弹窗
        fun openCommentDialog(news: News)//评论弹窗
        fun showErrorMeg(message: String)
        /**
         * Nullable, yet addAdapter dereferences it with !!, so it must be set before any response
         * arrives.
         */
        val mStateImageView: AppCompatImageView?
    }
}
