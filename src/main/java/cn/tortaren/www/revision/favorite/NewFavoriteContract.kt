/*
 * Defines the favorites screen's MVP pair: the Presenter takes each FavoriteList page through
 * onRequest, keeps a running list, and builds or updates a NewFavoriteAdapter while switching the
 * View between an empty image and the RecyclerView. On a refresh (isLoadMore false) it clears the
 * list and creates a new adapter with click and delete listeners. On a load-more it only appends
 * and updates the footer. A delete sends a background cancel-favorite request and removes the row
 * locally without waiting for the reply. Errors from both the page request and the cancel reach
 * the View through showErrMessage.
 */
package cn.tortaren.www.revision.favorite

import android.annotation.SuppressLint
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.RecyclerView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.api.CancelFavoriteParameter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.entity.FavoriteData
import cn.tortaren.www.chinanews.entity.FavoriteList
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.listener.LoadPageListener
import cn.tortaren.www.chinanews.listener.OnScrollListener

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.DataTag
import www.crionline.cn.library.mvp.presenter.CriBasePresenter
import www.crionline.cn.library.mvp.view.CriBaseView

class NewFavoriteContract {
    interface View : CriBaseView<Presenter> {
        fun isLoadMore(): Boolean
        fun mCurrentPage(): Int
        fun loadMord()
        fun goToDetail(data: News)
        fun showErrMessage(message: String)
        fun getMActivity(): NewFavoriteActivity
        fun getMEmptyView(): AppCompatImageView
        fun getMRecyclerView(): RecyclerView
    }

    @ActivityScope
    class Presenter @Inject constructor(private val mView: View) :
        CriBasePresenter<View, FavoriteList> {

        /**
         * The adapter is given this same list, so later appends and removals here change what it
         * shows; it is cleared on each refresh.
         */
        private var tempDataList = mutableListOf<News>()

        private var mAdapter: NewFavoriteAdapter? = null
        /**
         * Created once and reused for every cancel; each call overwrites its article id.
         */
        private val cancelFavouriteParameter: CancelFavoriteParameter by lazy { CancelFavoriteParameter() }

        // 生命周期回调
        override fun onDestroy() {
        }

        override fun onCreate() {
        }

        //请求失败的回调
        override fun onFail(e: Throwable) {
            // Falls back to toString when the throwable carries no message.
            mView.showErrMessage(e.message ?: e.toString())
        }

        override fun onSuccess() {
        }

        override fun onRequest(entity: FavoriteList, mDataTag: DataTag) {
            //未触发loadMore时代表是初始化数据（刷新），清除临时变量中的数据
            if (!mView.isLoadMore()) {
                tempDataList.clear()
                // voList must be non-null here, or the !! throws.
                if (entity.voList!!.isEmpty()) {
                    mView.getMEmptyView().setImageResource(R.mipmap.favorite_empty)
                    mView.getMEmptyView().visibility = android.view.View.VISIBLE
                    mView.getMRecyclerView().visibility = android.view.View.GONE
                } else {
                    mView.getMEmptyView().visibility = android.view.View.GONE
                    mView.getMRecyclerView().visibility = android.view.View.VISIBLE
                    tempDataList.addAll(entity.voList!!)
                    // Load-more shows while the total page count exceeds the current page. For
                    // example, pages "3" with current page 2 gives true, and with page 3 gives
                    // false. A null or empty pages counts as 0, which gives false.
                    mAdapter = NewFavoriteAdapter(
                        tempDataList,
                        (if (entity.pages.isNullOrEmpty()) 0 else entity.pages!!.toInt()) > mView.mCurrentPage()
                    )
                    mAdapter!!.setOnItemClickListener(object : NewFavoriteAdapter.ItemClickListener {
                        override fun onItemClick(position: Int, data: News) {
                            mView.goToDetail(data)
                        }
                    })
                    mAdapter!!.setOnItemDeleteListener(object : NewFavoriteAdapter.ItemDeleteListener {
                        override fun onItemDelete(position: Int, data: News) {
                            cancelFavorite(data)
                            // Removes by the clicked position right away; the cancel request is
                            // not awaited, so the row goes even if the server call fails.
                            tempDataList.removeAt(position)
                            mAdapter!!.notifyDataSetChanged()
                            if (tempDataList.isEmpty()) {
                                //判断当前的收藏集合是否为空，如果是，显示空视图
                                mView.getMEmptyView().setImageResource(R.mipmap.favorite_empty)
                                mView.getMEmptyView().visibility = android.view.View.VISIBLE
                                mView.getMRecyclerView().visibility = android.view.View.GONE
                            } else {
                                mView.getMEmptyView().visibility = android.view.View.GONE
                                mView.getMRecyclerView().visibility = android.view.View.VISIBLE
                            }
                        }
                    })
                    mView.getMRecyclerView().adapter = mAdapter
                    // The hosting activity must implement LoadPageListener, or this cast throws.
                    mView.getMRecyclerView().addOnScrollListener(OnScrollListener(mView.getMActivity() as LoadPageListener))
                }
            } else {
                //触发了loadMore，此时请求到的数据应该是新页码的数据，直接在已有数据的基础上加入新数据
                tempDataList.addAll(entity.voList!!)
                //已有数据加入新数据完成以后，更新adapter的加载更多显示状态
                mAdapter!!.setIsLoadMoreVisibility((if (entity.pages.isNullOrEmpty()) 0 else entity.pages!!.toInt()) > mView.mCurrentPage())
            }

        }

        /**
         * 取消收藏
         */
        @SuppressLint("CheckResult")
        private fun cancelFavorite(data: News) {
            cancelFavouriteParameter.c_article_id = data.newsId
            // Runs on the IO scheduler and delivers on the main thread, so the error callback can
            // touch the View; success and completion do nothing.
            BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .cancelFavoriteData(cancelFavouriteParameter).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<FavoriteData> { }, Consumer<Throwable> { error ->
                    mView.showErrMessage(error.message ?: error.toString()) // 如果接口错误
                }, Action { })
        }
    }
}
