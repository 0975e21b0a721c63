/*
 * Implements the presenter and view contract for a city news list that is drawn as a stack of
 * vlayout sub-adapters. On first load and on refresh, the presenter fetches the subscribe list
 * with Retrofit on the io scheduler. It then calls addAdapter on the main thread whether the fetch
 * succeeds or fails. addAdapter turns each content block of the response into adapters in
 * mView.mAdapterList, pushes the whole list into mView.mAdapter and shows or hides the empty
 * image. Load-more swaps the trailing loading adapter for the next page's adapters, and flags on
 * the presenter carry layout state between these calls.
 */
package cn.tortaren.www.chinanews.city.news

import android.app.Activity
import android.support.v7.widget.AppCompatImageView
import android.util.Log

import cn.tortaren.www.chinanews.R
import cn.tortaren.www.chinanews.adapter.news.AdAdapter
import cn.tortaren.www.chinanews.adapter.news.BannerAdapter
import cn.tortaren.www.chinanews.adapter.news.BigImageAdapter
import cn.tortaren.www.chinanews.adapter.news.RadioAdapter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.SubscribeParameter
import cn.tortaren.www.chinanews.entity.News
import cn.tortaren.www.chinanews.entity.NewsContent
import cn.tortaren.www.chinanews.entity.NewsList
import cn.tortaren.www.revision.base.ChineseLoadAdapter
import cn.tortaren.www.revision.data.SubscribeList
import cn.tortaren.www.revision.follow.channel.fragment.adapter.NewSingleAdapter
import cn.tortaren.www.revision.tangramList.adapter.HomeSubjectAdapter
import cn.tortaren.www.thailand.adapter.MultiAdapter

import com.alibaba.android.vlayout.layout.LinearLayoutHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import www.tortaren.cn.library.adapter.AppBaseAdapter
import www.tortaren.cn.library.adapter.holder.CriViewHolder
import www.tortaren.cn.library.annotation.FragmentScope
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.DataTag
import www.crionline.cn.library.mvp.presenter.CriListPresenter
import www.crionline.cn.library.mvp.view.CriListView

/**
 * Contract grouping the list view and the presenter that fills its adapters.
 */
interface CityNewsContract {
    /**
     * The view owns mAdapter and mAdapterList, which the presenter reads and changes directly.
     */
    interface View : CriListView<Presenter> {
        fun goToDetail(mNews: News)

        fun showAllNews()

        fun showMyEmptyUI(isEmpty: Boolean)

        fun layoutAnim()

        val mContext: Activity

        val mMenuId: String

        /**
         * Nullable here, but addAdapter dereferences it with !!, so it must be set before any load
         * result arrives.
         */
        val mStateImageView: AppCompatImageView?
    }

    @FragmentScope
    class Presenter @Inject constructor(private val mView: CityNewsContract.View) : CriListPresenter<CityNewsContract.View, NewsList>, AppBaseAdapter.ItemOnClickListener {
        /**
         * True when the response has exactly one block and that block has no entries; addAdapter
         * uses it to show the no-content image.
         */
        private var isEmpty = false
        /**
         * Set once an ad block is added at index 0, so a later banner goes to index 1; only
         * onRefresh resets it.
         */
        private var isHaveAdver = false
        private var isHaveBanner = false
        /**
         * Set once a type "1" list block is seen; together with isHasData it decides whether a
         * loading footer is added.
         */
        private var isHaveList = false
        /**
         * Last subscribe list fetched; a failed fetch keeps the earlier value, which is null
         * before any success.
         */
        private var mSub: SubscribeList? = null//关注列表
        /**
         * Codes compared as strings against content.type, radioNum, bigPhotoState and picUrlList
         * size.
         */
        private val ZERO = "0"
        private val ONE = "1"
        private val TWO = "2"
        private val THREE = "3"
        val TAG = "CityNewsContract"
        //判断当前接口是否有数据
        private var isHasData = true
        /**
         * Acts only when there is more than one adapter and the last one is the loading footer, so
         * a page that arrives without a footer is dropped. The footer is removed from both the
         * composite adapter and the list before appending. Passing null for the subscribe list
         * means no subject card is added to later pages.
         */
        override fun onLoadMore(mEntity: NewsList, mHolder: CriViewHolder) {
            if (mView.mAdapterList.size > 1 && mView.mAdapterList.get(mView.mAdapterList.size - 1) is ChineseLoadAdapter) {
                mView.mAdapter.removeLastAdapter()
                mView.mAdapterList.removeLast()
                addAdapter(mEntity.voList!!, null)
            }
        }

        override fun onFirstLoad(mEntity: NewsList, mDataTag: DataTag) {
            isEmpty = false
            // Example: voList = [block with empty returnEntrie] marks the page empty and asks the
            // view to show all news; a null voList or returnEntrie throws.
            if (mEntity.voList!!.size == 1 && mEntity.voList!![0].returnEntrie!!.isEmpty()) {
                isEmpty = true
                mView.showAllNews()
            }
            //创建关注服务的Retrofit实例
            BaseApp.instance.retrofit.create(ChinaNewsService::class.java).getSubscribeList(SubscribeParameter())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Both callbacks call addAdapter, so a failed fetch still renders the
                        // news, using the previous mSub.
                        mSub = it
                        Log.e(TAG, "成功")
                        addAdapter(mEntity.voList!!, mSub)
                    }, {
                        Log.e(TAG, "失败")
                        addAdapter(mEntity.voList!!, mSub)
                    })
        }

        /**
         * Clears the composite adapter and the list first, so addAdapter rebuilds from scratch
         * instead of appending.
         */
        override fun onRefresh(mEntity: NewsList, mDataTag: DataTag) {
            mView.mAdapter.clear()
            mView.mAdapterList.clear()
            isEmpty = mEntity.voList!!.size == 1 && mEntity.voList!![0].returnEntrie!!.isEmpty()
            // Resetting this lets a banner go to index 0 when the new response has no ad block.
            isHaveAdver = false
            //重新请求关注状态
            //创建关注服务的Retrofit实例
            BaseApp.instance.retrofit.create(ChinaNewsService::class.java).getSubscribeList(SubscribeParameter())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        mSub = it
                        Log.e(TAG, "成功")
                        addAdapter(mEntity.voList!!, mSub)
                    }, {
                        Log.e(TAG, "失败")
                        addAdapter(mEntity.voList!!, mSub)
                    })
        }

        //解析接口内容，选择对应ui
        private fun addAdapter(mNewsData: List<NewsContent>, mSub: SubscribeList?) {
            isHasData = true
            mNewsData.forEach { content ->
                val scale = content.scale
                when (content.type) {
                //新闻列表
                    ONE -> {
                        // Only this type marks the page as a paginated list.
                        isHaveList = true
                        // Example: 7 entries counts as the last page, so no loading footer is
                        // added.
                        if (content.returnEntrie!!.isEmpty() || content.returnEntrie!!.size < 10) {
                            isHasData = false
                        }
                        var count = 0
                        content.returnEntrie!!.forEach {
                            // count only advances while mSub is non-null. With entries a, b, c, d
                            // the counts are 0, 1, 2, 3, so one subject card goes before d. A
                            // block with fewer than four entries gets none.
                            if (mSub != null && count++ == 3) {//在第四条新闻前添加主题
                                mView.mAdapterList.add(HomeSubjectAdapter(mView.mContext, LinearLayoutHelper(1).apply { marginBottom = 1 }, mSub))
                            }
                            //按优先级显示，ui选择逻辑
                            val news = it
                            // Priority: radioNum not "0" gives a radio item, else bigPhotoState
                            // "1" gives a big image. Otherwise a picUrlList with 0–2 URLs gives a
                            // single item, 3 or more gives a multi-image item, and a null list
                            // gives a single item.
                            when {
                                news.radioNum != ZERO -> mView.mAdapterList.add(RadioAdapter(mView.mContext, scale!!,
                                        LinearLayoutHelper(1).apply { marginBottom = 0 }, it))
                                news.bigPhotoState == ONE -> mView.mAdapterList.add(BigImageAdapter(scale!!,
                                        LinearLayoutHelper(1).apply { marginBottom = 1 }, it))
                                news.picUrlList != null -> {
                                    // The size is turned into a string to match the constants;
                                    // size 3 becomes "3", falls to else and builds MultiAdapter.
                                    when (news.picUrlList!!.size.toString()) {
                                        ZERO, ONE, TWO -> mView.mAdapterList.add(NewSingleAdapter(content.percentage!!, scale!!,
                                                LinearLayoutHelper(1).apply { marginBottom = 0 }, it, ZERO))
                                        else -> {
                                            Log.e(TAG, "多图")
                                            mView.mAdapterList.add(MultiAdapter(
                                                    scale!!, LinearLayoutHelper(1).apply { marginBottom = 1 }, it)
                                            )
                                        }
                                    }

                                }
                                else -> mView.mAdapterList.add(NewSingleAdapter(content.percentage!!, scale!!,
                                        LinearLayoutHelper(1).apply { marginBottom = 0 }, it, ZERO))
                            }
                        }
                    }
                //banner轮播图
                    TWO -> {
                        isHaveBanner = true
                        if (content.returnEntrie!!.isNotEmpty()) {
                            //解析scale属性，计算轮播图比例
                            val fl = (scale!!.split(":")[1].toFloat()) / (scale.split(":")[0].toFloat())
                            // Index 1 keeps an already inserted ad above the banner. If the ad
                            // block comes later, its insert at 0 pushes the banner down anyway.
                            if (isHaveAdver) {//Banner放在Adver下面
                                mView.mAdapterList.add(1, BannerAdapter({ mView.goToDetail(it) }, fl, LinearLayoutHelper(), content.returnEntrie!!, ""))
                            } else {//Adver不存在，Banner放在首位
                                mView.mAdapterList.add(0, BannerAdapter({ mView.goToDetail(it) }, fl, LinearLayoutHelper(), content.returnEntrie!!, ""))
                            }
                        }
                    }
                //广告
                    THREE -> {
                        isHaveAdver = true
                        // Ads are always inserted at the top.
                        mView.mAdapterList.add(0, AdAdapter(
                                LinearLayoutHelper(1).apply { marginBottom = 1 }, scale!!, content.returnEntrie!!)
                        )
                    }
                //其他类型
                    else -> {
                        // Same layout choice as list blocks, but NewSingleAdapter gets ONE instead
                        // of ZERO. No subject card is added, and pagination flags stay unchanged.
                        content.returnEntrie!!.forEach {
                            //按优先级显示，ui选择逻辑
                            when {
                                it.radioNum != ZERO -> mView.mAdapterList.add(RadioAdapter(mView.mContext, scale!!,
                                        LinearLayoutHelper(1).apply { marginBottom = 0 }, it))
                                it.bigPhotoState == ONE -> mView.mAdapterList.add(BigImageAdapter(scale!!,
                                        LinearLayoutHelper(1).apply { marginBottom = 1 }, it))
                                it.picUrlList != null -> {
                                    when (it.picUrlList!!.size.toString()) {
                                        ZERO, ONE, TWO -> mView.mAdapterList.add(NewSingleAdapter(content.percentage!!, scale!!,
                                                LinearLayoutHelper(1).apply { marginBottom = 0 }, it, ONE))
                                        else -> {
                                            Log.e(TAG, "多图")
                                            mView.mAdapterList.add(MultiAdapter(
                                                    scale!!, LinearLayoutHelper(1).apply { marginBottom = 1 }, it)
                                            )
                                        }
                                    }

                                }
                                else -> mView.mAdapterList.add(NewSingleAdapter(content.percentage!!, scale!!,
                                        LinearLayoutHelper(1).apply { marginBottom = 0 }, it, ONE))
                            }
                        }
                    }
                }
            }
            // Runs before the footer is added, so only content adapters get the listener.
            initItemOnCLickListener()
            // The footer is added only for list pages that may have more data, which is what
            // onLoadMore later looks for.
            if (isHasData && isHaveList) {
                mView.mAdapterList.add(ChineseLoadAdapter(LinearLayoutHelper(), ""))
            }
            // The whole list is set each time, so load-more pages are shown together with the
            // earlier adapters.
            mView.mAdapter.setAdapters(mView.mAdapterList)
            mView.mAdapter.notifyDataSetChanged()
            //头部空界面
            if (isEmpty) {
                // Shown only for an empty response, with the no-content image.
                mView.mStateImageView!!.visibility = android.view.View.VISIBLE
                //显示空界面
                mView.mStateImageView!!.setImageResource(R.mipmap.no_content)
            } else {
                mView.mStateImageView!!.visibility = android.view.View.GONE
            }
        }

        override fun onClick(position: Int, holder: CriViewHolder) {
            // Expects the item view's tag to hold a News; any other tag makes the cast throw.
            val news = holder.itemView.tag as News//获取绑定到view上和泛型一样的数据实体类
            mView.goToDetail(news)
        }

        /**
         * Lifecycle hooks required by CriListPresenter; nothing is done here.
         */
        override fun onCreate() {
        }

        override fun onSuccess() {
        }

        private fun initItemOnCLickListener() {
            // Every entry must be an AppBaseAdapter for this cast to succeed.
            mView.mAdapterList.forEach { (it as AppBaseAdapter<*>).itemOnClickListener = this }
        }
    }
}
