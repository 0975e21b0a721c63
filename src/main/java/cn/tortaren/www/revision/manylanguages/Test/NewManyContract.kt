/*
 * Turns a news-list response into the adapter chain shown by a list fragment, either building it
 * anew or extending it with a further page. The View runs the network call through requestData and
 * holds the adapter list and the combined adapter. The Presenter asks for data with
 * requestTabData, drops entries whose returnEntrie list is empty, and wraps what remains in a
 * two-lane staggered grid adapter. When a response held more than ten entries, a
 * ChineseLoadAdapter footer is added, and a later type 1 request only goes ahead if that footer is
 * last. A failure, or a success code of 0, releases the view's request lock.
 */
package cn.tortaren.www.revision.manylanguages.Test

import android.annotation.SuppressLint
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.util.Log

import cn.tortaren.www.revision.base.ChineseLoadAdapter
import cn.tortaren.www.revision.data.NewNewsList

import com.alibaba.android.vlayout.layout.LinearLayoutHelper
import com.alibaba.android.vlayout.layout.StaggeredGridLayoutHelper

import javax.inject.Inject

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.annotation.FragmentScope
import www.tortaren.cn.library.data.repository.DataTag
import www.crionline.cn.library.mvp.presenter.CriListPresenter
import www.crionline.cn.library.mvp.view.CriListView
import www.tortaren.cn.library.util.SpUtil

class NewManyContract {

    interface View: CriListView<Presenter>{

        /**
         * The presenter calls this after every failure and after a success code of 0, so the view
         * can take new page requests.
         */
        fun setRequestApiLock()

        /**
         * Reports back through three callbacks: onResponse with the parsed body, onSuccess with a
         * status code, and onFail with a code and the error.
         */
        fun requestData(onResponse: (m: Any) -> Unit, onSuccess: (code: Int) -> Unit,
                        onFail: (code: Int, e: Throwable) -> Unit)

        val rv_list: RecyclerView
    }

    @FragmentScope
    class Presenter @Inject constructor(private val mView: View) : CriListPresenter<NewManyContract.View, NewNewsList> {


        override fun onCreate() {
        }

        private var isHaveAdver: Boolean = false
        private var isHaveBanner: Boolean = false
        private var isHaveList: Boolean = false
        /**
         * Set from the size of each response before filtering, and decides whether the load-more
         * footer is added.
         */
        private var isHasData: Boolean = true
        private var isEmpty: Boolean = true
        val TAG = "NewManyContract"
        private var languageId: String by SpUtil("系统语言id", "ZH")

        override fun onFirstLoad(mEntity: NewNewsList, mDataTag: DataTag) {
            Log.e(TAG, "onFirstLoad")
        }

        override fun onSuccess() {

        }

        /**
         * Empties both the adapter list and the combined adapter before asking for type 0, so the
         * list stays blank until the response rebuilds it.
         */
        override fun onRefresh(mEntity: NewNewsList, mDataTag: DataTag) {
            mView.mAdapterList.clear()
            mView.mAdapter.clear()
            requestTabData(0)
        }

        override fun onLoadMore(mEntity: NewNewsList, mHolder: CriViewHolder) {
            Log.e(TAG, "onLoadMore")

        }

        @SuppressLint("LongLogTag")
        private fun addAdapter(mEntity: NewNewsList) {
            Log.e(TAG, "Size1:" + mEntity.voList!!.size)

            //服务器出入的多条数据中的returnEntries字段可能为空，此段代码是过滤掉该类数据
            val positionLists by lazy { ArrayList<Int>() }
            // Indices are collected in ascending order, so the removal loop below can correct for
            // earlier deletions.
            for ((i, voListBean) in mEntity.voList!!.withIndex()) {
                if (voListBean.returnEntrie!!.size == 0) {
                    positionLists.add(i)
                }
            }
            var i = 0
            for (position in positionLists){
                // Each earlier removal shifts later entries down one place, so i is subtracted:
                // empty entries at 1 and 3 are removed at 1 and then at 2. The list changes in
                // place, so the caller's entity loses them too.
                mEntity.voList!!.removeAt(position - i++)
            }

            //开始构造Adapter
            //多条数据
            mView.mAdapterList.add(NewManyAdapter(StaggeredGridLayoutHelper().apply {
                // Sizes the grid from the filtered list, so this must run after the removal loop.
                itemCount = mEntity.voList!!.size
                Log.e(TAG,"itmeCount = "+itemCount)
                setPadding(20, 20, 20, 20)
                bgColor = Color.parseColor("#f4f5f7")
                // Two lanes give a two-column staggered grid with 10-pixel gaps and 20-pixel
                // padding.
                setLane(2)
                hGap = 10
                vGap = 10
                Log.e(TAG, "Size2:" + mEntity.voList!!.size)
            }, mEntity.voList!!).apply {

                itemOnClickListener = object : AppBaseAdapter.ItemOnClickListener{
                    override fun onClick(position: Int, holder: CriViewHolder) {
                    }

                }
            })

            //加载更多
            if ( isHasData){
                // The footer must be the last adapter, because a type 1 request only continues
                // when it finds one there.
                mView.mAdapterList.add(ChineseLoadAdapter(LinearLayoutHelper(), ""))
            }
            // Gives the whole list to the combined adapter and redraws it, so the adapters shown
            // are replaced rather than added to.
            mView.mAdapter.setAdapters(mView.mAdapterList)
            Log.e(TAG, mView.mAdapterList.toString())
            mView.mAdapter.notifyDataSetChanged()

        }

        /**
         * Type 0 rebuilds the list from scratch and type 1 adds a page; any other value updates
         * isHasData but changes no adapters.
         */
        fun requestTabData(type: Int) {
            mView.requestData({ m ->
                when (m) {
                    is NewNewsList -> {
                        // Counted before empty entries are filtered: 11 entries mean more data
                        // even if some are dropped later, while exactly 10 mean the end.
                        if (m.voList!!.size > 10){
                            isHasData = true
                        } else {
                            isHasData = false
                        }
                        Log.e(TAG, "m is NewNewsList")
                        when (type) {
                            0 -> {
                                mView.mAdapterList.clear()
                                mView.mAdapter.clear()
                                addAdapter(m)
                            }
                            1 -> {
                                // With no footer at the end there is no page to extend, so the
                                // response is ignored. Otherwise the footer is taken off both the
                                // combined adapter and the list before the new page goes in, and
                                // addMoreAdapter adds it back only if more data is expected.
                                if (mView.mAdapterList[mView.mAdapterList.size - 1] is ChineseLoadAdapter) {
                                    mView.mAdapter.removeLastAdapter()
                                    mView.mAdapterList.removeLast()
                                    addMoreAdapter(m)
                                }
                            }
                        }

                    }
                }
            }, { code ->
                when (code) {
                    // Only code 0 releases the lock; other success codes leave it as it is.
                    0 -> {
                        mView.setRequestApiLock()
                    }
                }
            },
                    { _, e ->
                        Log.e(TAG,"e:"+e)
                        // Every failure releases the lock, whatever its code.
                        mView.setRequestApiLock()
                    })
        }

        /**
         * Filters and adds the footer in the same way as addAdapter, but builds a
         * NewManyMoreAdapter and keeps the adapters already in the list, putting the new page
         * after them.
         */
        private fun addMoreAdapter(mEntity: NewNewsList) {
            Log.e(TAG, "Size1:" + mEntity.voList!!.size)

            //服务器出入的多条数据中的returnEntries字段可能为空，此段代码是过滤掉该类数据
            val positionLists by lazy { ArrayList<Int>() }
            for ((i, voListBean) in mEntity.voList!!.withIndex()) {
                if (voListBean.returnEntrie!!.size == 0) {
                    positionLists.add(i)
                }
            }
            var i = 0
            for (position in positionLists){
                mEntity.voList!!.removeAt(position - i++)
            }

            //开始构造Adapter
            mView.mAdapterList.add(NewManyMoreAdapter(StaggeredGridLayoutHelper().apply {
                itemCount = mEntity.voList!!.size
                Log.e(TAG,"itmeCount = "+itemCount)
                setPadding(20, 20, 20, 20)
                bgColor = Color.parseColor("#f4f5f7")
                setLane(2)
                hGap = 10
                vGap = 10
                Log.e(TAG, "Size2:" + mEntity.voList!!.size)
            }, mEntity.voList!!).apply {

                itemOnClickListener = object : AppBaseAdapter.ItemOnClickListener{
                    override fun onClick(position: Int, holder: CriViewHolder) {
                    }

                }
            })

            //加载更多
            if ( isHasData){
                mView.mAdapterList.add(ChineseLoadAdapter(LinearLayoutHelper(), ""))
            }
            mView.mAdapter.setAdapters(mView.mAdapterList)
            Log.e(TAG, mView.mAdapterList.toString())
            mView.mAdapter.notifyDataSetChanged()
        }
    }
}
