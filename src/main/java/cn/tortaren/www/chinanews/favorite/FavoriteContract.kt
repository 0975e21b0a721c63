/*
 * Drives the favorites screen. The presenter takes each loaded FavoriteList page in onRequest and,
 * depending on mView.isLoadMore, either rebuilds the list or appends to it. A rebuild clears
 * tempDataList, chooses between the empty image and the RecyclerView, and creates a fresh
 * FavoriteAdapter over that same list. It also wires item clicks to goToDetail and deletes to a
 * server-side cancel plus local removal, and swaps in a new page-loading scroll listener.
 * Load-more only appends and updates the footer flag, so it depends on an adapter built by an
 * earlier rebuild.
 */
package cn.tortaren.www.chinanews.favorite

import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.RecyclerView
import android.view.View as AndroidView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.adapter.favorite.FavoriteAdapter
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

import java.util.ArrayList

import javax.inject.Inject

import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.DataTag
import www.crionline.cn.library.mvp.presenter.CriBasePresenter
import www.crionline.cn.library.mvp.view.CriBaseView

class FavoriteContract {
    /**
     * Everything the presenter reads from or drives on the screen: widgets, current page number,
     * load-more flag and navigation.
     */
    interface View : CriBaseView<Presenter> {

        fun loadMord()

        val mRecyclerView: RecyclerView

        val mEmptyView: AppCompatImageView

        fun mCurrentPage(): Int

        val mActivity: FavoriteActivity

        fun showErrMessage(message: String)

        val isLoadMore: Boolean

        fun goToDetail(data: News)
    }

    @ActivityScope
    class Presenter @Inject constructor(private val mView: FavoriteContract.View) :
        CriBasePresenter<FavoriteContract.View, FavoriteList> {

        /**
         * Null until a rebuild returns at least one item, then replaced on every such rebuild.
         */
        private var mAdapter: FavoriteAdapter? = null
        /**
         * Kept so the previous listener can be detached before a new one is attached.
         */
        private var mScrollListener: OnScrollListener? = null
        /**
         * The one list handed to every adapter: cleared on rebuild, appended on load-more and
         * shrunk on delete.
         */
        private var tempDataList: MutableList<News> = ArrayList()
        /**
         * Created once and reused for every cancel; only c_article_id changes between calls.
         */
        private val cancelFavouriteParameter: CancelFavoriteParameter by lazy {
            CancelFavoriteParameter()
        }

        override fun onCreate() {
        }

        override fun onDestroy() {
        }

        override fun onSuccess() {
        }

        /**
         * Falls back to toString when the throwable carries no message.
         */
        override fun onFail(e: Throwable) {
            mView.showErrMessage(e.message ?: e.toString())
        }

        override fun onRequest(entity: FavoriteList, mDataTag: DataTag) {
            if (!mView.isLoadMore) {
                tempDataList.clear()
                // voList is asserted non-null here, so a null list throws instead of showing the
                // empty image.
                if (entity.voList!!.isEmpty()) {
                    mView.mEmptyView.setImageResource(R.mipmap.favorite_empty)
                    mView.mEmptyView.visibility = AndroidView.VISIBLE
                    mView.mRecyclerView.visibility = AndroidView.GONE
                } else {
                    mView.mEmptyView.visibility = AndroidView.GONE
                    mView.mRecyclerView.visibility = AndroidView.VISIBLE
                    tempDataList.addAll(entity.voList!!)
                    // The load-more footer is shown only while pages remain beyond the current one
                    mAdapter = FavoriteAdapter(
                        tempDataList,
                        (if (entity.pages.isNullOrEmpty()) 0 else entity.pages!!.toInt()) > mView.mCurrentPage()
                    )
                    mAdapter!!.setOnItemClickListener(object : FavoriteAdapter.ItemClickListener {
                        override fun onItemClick(position: Int, data: News) {
                            this@Presenter.mView.goToDetail(data)
                        }
                    })

                    mAdapter!!.setOnItemDeleteListener(object : FavoriteAdapter.ItemDeleteListener {
                        // The cancel request is only started here and its result is not awaited,
                        // so the row disappears locally even if the server call later fails.
                        override fun onItemDelete(position: Int, data: News) {
                            cancelFavorite(data)
                            // position is the adapter's index into tempDataList, which the adapter
                            // also displays.
                            tempDataList.removeAt(position)
                            mAdapter!!.notifyDataSetChanged()
                            // Deleting the last remaining item switches to the same empty image
                            // used when the first load is empty.
                            if (tempDataList.isEmpty()) {
                                mView.mEmptyView.setImageResource(R.mipmap.favorite_empty)
                                mView.mEmptyView.visibility = AndroidView.VISIBLE
                                mView.mRecyclerView.visibility = AndroidView.GONE
                            } else {
                                mView.mEmptyView.visibility = AndroidView.GONE
                                mView.mRecyclerView.visibility = AndroidView.VISIBLE
                            }
                        }
                    })
                    mView.mRecyclerView.adapter = mAdapter
                    // Without this, each rebuild would stack another listener and trigger page
                    // loads more than once.
                    mScrollListener?.let { mView.mRecyclerView.removeOnScrollListener(it) }
                    // mActivity must implement LoadPageListener, otherwise the cast throws
                    // ClassCastException.
                    mScrollListener = OnScrollListener(mView.mActivity as LoadPageListener)
                    mView.mRecyclerView.addOnScrollListener(mScrollListener!!)
                }
            } else {
                // Appends into the list the adapter already holds; mAdapter!! requires that an
                // earlier rebuild returned items.
                tempDataList.addAll(entity.voList!!)
                mAdapter!!.setIsLoadMoreVisibility((if (entity.pages.isNullOrEmpty()) 0 else entity.pages!!.toInt()) > mView.mCurrentPage())
            }

        }

        /**
         * The subscription is not stored, so the call runs to completion regardless of the
         * screen's lifecycle.
         */
        private fun cancelFavorite(data: News) {
            cancelFavouriteParameter.c_article_id = data.newsId
            // The request runs on the io scheduler and callbacks arrive on the main thread, so
            // showErrMessage can touch the UI.
            BaseApp.instance.retrofit.create(ChinaNewsService::class.java).cancelFavoriteData(cancelFavouriteParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<FavoriteData> {
                    // The success payload is ignored; the local removal has already happened.
                    override fun accept(t: FavoriteData) {

                    }
                }, object : Consumer<Throwable> {
                    override fun accept(t: Throwable) {
                        mView.showErrMessage(t.message ?: t.toString())
                    }
                }, object : Action {
                    override fun run() {

                    }
                })
        }
    }
}
