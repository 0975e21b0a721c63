/*
 * Builds the browsing-history screen: a View interface supplies the list, empty image, delete-all
 * button and page state, and a presenter turns each history response into adapter rows. Rows go
 * into the shared tempData. A header row with status "-1" is inserted whenever yearAndMonth
 * differs from lastTime. For example, months A, A, B give rows header A, A, A, header B, B. The
 * first response builds the adapter and its listeners. Later responses append rows, or replace
 * them on refresh. Both delete actions go through deleteHistory. It posts the adapter's checked
 * ids, then nulls mAdapter and calls requestData, so the next response rebuilds the list from
 * scratch.
 */
package cn.tortaren.www.chinanews.history

import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.RecyclerView
import android.util.Log
import android.widget.TextView

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.adapter.history.HistoryAdapter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.DeleteHistoryParameter
import cn.tortaren.www.chinanews.entity.HistoryList
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.loading.LoadDialogFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.DataTag
import www.crionline.cn.library.mvp.presenter.CriBasePresenter
import www.crionline.cn.library.mvp.view.CriBaseView

/**
 * Groups the view contract and its presenter for the history screen.
 */
class HistoryContract {

    /**
     * Implemented by HistoryActivity side code; the presenter reads its widgets and page state and
     * calls back for reloads, toasts and navigation.
     */
    interface View : CriBaseView<Presenter> {
        val mRecyclerView: RecyclerView
        val mEmptyView: AppCompatImageView
        val mDeleteAllView: TextView
        val mActivity: HistoryActivity
        fun getIsRefresh(): Boolean

        fun requestData()
        fun mCurrentPage(): Int
        fun noNetToast()
        fun goToDetail(data: News)
    }

    @ActivityScope
    class Presenter @Inject constructor(private val mView: View) : CriBasePresenter<View, HistoryList> {

        /**
         * Null means the next onRequest takes the rebuild branch; deleteHistory sets it back to
         * null after each delete request.
         */
        private var mAdapter: HistoryAdapter? = null

        /**
         * Same list instance handed to HistoryAdapter, so rows are cleared, added and removed in
         * place rather than replaced.
         */
        private val tempData: MutableList<News> = mutableListOf()

        /**
         * Month of the last row added; a new header is only inserted when an item's yearAndMonth
         * differs from it.
         */
        private var lastTime = ""

        private var mDeleteDisposable: Disposable? = null

        //loading dialog
        private val loadDialog: LoadDialogFragment by lazy {
            // Created on the first delete from the activity's loading string and reused for every
            // later delete.
            LoadDialogFragment.newInstance(mView.mActivity.getString(R.string.on_loading))
        }

        override fun onCreate() {
            mView.mDeleteAllView.setOnClickListener {
                // Delete-all sends "1", while the per-item delete sends "0"; both still pass the
                // adapter's checked ids.
                mDeleteHistoryParameter.c_remove_all="1"
                deleteHistory()
            }
        }

        override fun onRequest(entity: HistoryList, mDataTag: DataTag) {

            // No adapter yet, on the first load or after a delete, so the list and month tracking
            // start from empty.
            if (mAdapter == null) {
                lastTime = ""
                tempData.clear()
                entity.voList?.let {
                    for (i in it) {
                        Log.e("---","   lastTime:"+lastTime+
                                "    yearAndMonth:"+i.yearAndMonth+" ")
                        // Items with a null yearAndMonth never start a group; they are added under
                        // the current header.
                        if (i.yearAndMonth != null && lastTime != i.yearAndMonth) {
                            lastTime = i.yearAndMonth!!
                            tempData.add(News(yearAndMonth = i.yearAndMonth, clickTime = i.clickTime, status = "-1", newsTime = i.newsTime))
                        }
                        tempData.add(i)
                    }
                }
                // Load-more is shown only while total pages exceed the current page: pages "5"
                // with page 2 gives true; null or empty pages counts as 0, giving false.
                mAdapter = HistoryAdapter(tempData, (if (entity.pages.isNullOrEmpty()) 0 else entity.pages!!.toInt()) > mView.mCurrentPage())
                mAdapter!!.setOnItemClickListener(object :HistoryAdapter.ItemClickListener{
                    override fun onItemClick(position: Int, data: News) {
                        mView.goToDetail(data)
                    }

                })
                mAdapter!!.setOnItemDeleteListener(object :HistoryAdapter.ItemDeleteListener{
                    override fun onItemDelete(position: Int, data: News) {
                        mDeleteHistoryParameter.c_remove_all="0"
                        deleteHistory()
                        // The row is removed locally at once, while the server delete runs
                        // asynchronously and later triggers a full reload.
                        tempData.removeAt(position)
                        mView.mRecyclerView.adapter!!.notifyDataSetChanged()
                    }

                    override fun onItemCheckDelete(count: Int) {
                    }

                })
                mView.mRecyclerView.adapter = mAdapter
                // The first item's isEnd flag decides whether the empty image is shown over the
                // list.
                if (entity.voList!![0].isEnd == "1") mView.mEmptyView.visibility = android.view.View.VISIBLE
                else {
                    mView.mEmptyView.visibility = android.view.View.GONE
                }
                // Carries the last row's month forward, so a next page starting in the same month
                // adds no duplicate header.
                lastTime=tempData[tempData.lastIndex].yearAndMonth.toString()
            } else {
                // On refresh the existing adapter is kept but its rows and month tracking are
                // reset before new items are added.
                if (mView.getIsRefresh()) {
                    tempData.clear()
                    lastTime = ""
                }
                // New rows are appended only when the first item reports isEnd "0".
                if (entity.voList!![0].isEnd == "0") {
                    entity.voList?.let {
                        for (i in it) {
                            Log.e("---","   lastTime:"+lastTime+
                                    "    yearAndMonth:"+i.yearAndMonth+" ")
                            if (i.yearAndMonth != null && lastTime != i.yearAndMonth) {
                                lastTime = i.yearAndMonth!!
                                tempData.add(News(yearAndMonth = i.yearAndMonth, clickTime = i.clickTime, status = "-1", newsTime = i.newsTime))
                            }
                            tempData.add(i)
                        }
                    }
                }
                mAdapter!!.setIsLoadMoreVisibility((if (entity.pages.isNullOrEmpty()) 0 else entity.pages!!.toInt()) > mView.mCurrentPage())
            }

        }


        override fun onSuccess() {

        }

        override fun onFail(e: Throwable) {
            e.printStackTrace()
            // Any failure shows the empty image; the message decides between the no-network image
            // with a toast and the no-content image.
            mView.mEmptyView.visibility = android.view.View.VISIBLE
            if (e.message?.contains("") == true) {
                mView.mEmptyView.setImageResource(R.mipmap.no_wifi)
                mView.noNetToast()
            } else mView.mEmptyView.setImageResource(R.mipmap.no_content)
        }

        override fun onDestroy() {
            // Stops a pending delete request so its callbacks do not touch the view after
            // destruction.
            mDeleteDisposable?.dispose()
        }

        /**
         * One parameter object is reused; each delete action overwrites c_remove_all before
         * calling deleteHistory.
         */
        private val mDeleteHistoryParameter: DeleteHistoryParameter by lazy {
            DeleteHistoryParameter()
        }


        /**
         * delete history
         */
        private fun deleteHistory() {
            // Does nothing before the first response has built the adapter.
            if (mAdapter != null) {
                loadDialog.show(mView.mActivity.supportFragmentManager, "loading")
                mDeleteHistoryParameter.c_history_id = mAdapter!!.getCheckDataId()
                mDeleteDisposable = BaseApp.getInstance().retrofit.create(ChinaNewsService::class.java).deleteHistory(mDeleteHistoryParameter)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // Clearing the adapter before requestData makes the reload rebuild
                            // rows, headers and listeners from scratch.
                            mAdapter=null
                            mView.requestData()
                            // Dismissal is guarded so a dialog that is no longer added or visible
                            // is not dismissed again.
                            if (loadDialog.isAdded && loadDialog.isVisible) loadDialog.dismiss()
                        },
                                {
                                    it.printStackTrace()
                                    // A failed delete still reloads the list, so local row removal
                                    // is replaced by server data.
                                    mAdapter=null
                                    mView.requestData()
                                    if (loadDialog.isAdded && loadDialog.isVisible) loadDialog.dismiss()
                                },
                                {
                                    // The completion callback only closes the dialog.
                                    if (loadDialog.isAdded && loadDialog.isVisible) loadDialog.dismiss()
                                })
            }
        }


    }

}
