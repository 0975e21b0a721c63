/*
 * Drives the subscription list screen: it picks between a first-run recommendation request and the
 * paged personal subscription list, and tracks which topics the user has chosen. Each request
 * builds a ChinaNewsService from BaseApp's Retrofit, runs on the io scheduler and reports to the
 * bound View on the main thread. bindView must come first so the CompositeDisposable exists and
 * results reach a view; unBindView disposes pending requests.
 */
package cn.tortaren.www.chinanews.subscribe.recommend

import cn.tortaren.www.chinanews.api.CancelFavoriteParameter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.FavouriteParameter
import cn.tortaren.www.chinanews.api.PraiseParameter
import cn.tortaren.www.chinanews.subscribe.model.DeleteSubscriptionBody
import cn.tortaren.www.chinanews.subscribe.model.MySubListBody
import cn.tortaren.www.chinanews.subscribe.model.MySubListData
import cn.tortaren.www.chinanews.subscribe.model.SearchBody

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import www.tortaren.cn.library.annotation.FragmentScope
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.util.SpUtil

@FragmentScope
class SubscriptionListPresenter @Inject constructor() : SubscriptionListContract.Presenter {
    var mView: SubscriptionListContract.View? = null
    private var mCompositeDisposable: CompositeDisposable? = null
    /**
     * Page number of the last list request: reset to 1 on refresh, incremented for load more, and
     * stepped back if a load-more request fails.
     */
    private var mIndex = 1
    /**
     * Comma-terminated list of chosen topic ids built by addSubscribeData, e.g. "a,b,";
     * subscription drops the trailing comma before sending it.
     */
    private var mSubArray = ""
    /**
     * Selects the flow: when true only loadFirstList and the chosen-topics path of subscription
     * act, when false only loadMySubList does. Nothing in this class writes it.
     */
    private var isFirst by SpUtil("213sub_first123", true)
    /**
     * Uses the same SpUtil key, LOAD_TAG, as XLoadMoreListener's isOnLoading; it is cleared while
     * a list request runs and set back on success or failure.
     */
    private var isCanLoad by SpUtil(XLoadMoreListener.LOAD_TAG, XLoadMoreListener.CAN_LOAD)

    override fun bindView(view: SubscriptionListContract.View) {
        mCompositeDisposable = mCompositeDisposable ?: CompositeDisposable()
        mView = view
    }

    override fun unBindView() {
        mView = null
        // Disposing pending requests here keeps their callbacks from reaching a released view.
        mCompositeDisposable?.clear()
        mCompositeDisposable = null
    }

    override fun loadMySubList(body: MySubListBody, refresh: Boolean) {
        if (isFirst) {
            return
        }
        // Example: a refresh sends index 1; two later load-more calls send 2 and then 3.
        if (refresh) mIndex = 1 else mIndex++
        body.index = mIndex.toString()
        body.refresh = refresh.toString()

        mView?.showListLoading()
        isCanLoad = false
        val disposable = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
            .selectMySubList(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                // 进行数据加工
                if (mIndex == 1) {
                    // 找到最后一条含有推荐话题的数据，在其前面插入一条不含推荐话题的副本
                    var index = -1
                    // The map runs after observeOn, so the list is changed in place on the main
                    // thread. Example: if entries 0 and 3 have a non-empty recommendVo, index ends
                    // as 3, and a copy of entry 3 with an empty recommendVo and empty last two
                    // fields is inserted at 3, pushing the original to 4.
                    it.voList.forEachIndexed { i, data ->
                        if (data.recommendVo.isNotEmpty()) {
                            index = i
                        }
                    }
                    if (index != -1) {
                        val data = it.voList[index]
                        val newData = MySubListData(
                            data.author, data.cachedStatus, data.contentAbstract,
                            data.contentId, data.cover, data.id,
                            data.imgUrls, data.keywords, data.newsId,
                            data.newsType, data.publishTime, ArrayList(),
                            data.simhash, data.source, data.subjectId,
                            data.subjectNewsId, data.subscribeTopicNewsVo, data.title,
                            data.url, data.commentCount, data.isCollected,
                            data.isPraise, data.praiseCount, data.isBanComment,
                            "", ""
                        )
                        it.voList.add(index, newData)
                    }
                }
                it
            }
            .subscribe({
                isCanLoad = true
                mView?.showMySubList(it, refresh)
            }, {
                isCanLoad = true
                // A failed load-more undoes its increment so the same page is requested next time;
                // a failed refresh leaves mIndex at 1.
                if (!refresh) mIndex--
                mView?.showLoadListFail(it.message.toString())
            })
        mCompositeDisposable?.add(disposable)
    }

    override fun loadFirstList(body: SearchBody, refresh: Boolean) {
        if (!isFirst) return
        mView?.showFirstLoading()
        isCanLoad = false
        val disposable = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
            .recommendSubject(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                isCanLoad = true
                mView?.showFirstLoadSuccess(it, refresh)
            }, {
                isCanLoad = true
                mView?.showFirstLoadFail(it.message.toString())
            })
        mCompositeDisposable?.add(disposable)
    }

    override fun subscription(body: DeleteSubscriptionBody) {
        // On the first-run path or when no topic id is given, the chosen ids are sent with status
        // "1". Example: "a,b," has its last comma at 3, giving "a,b"; an empty mSubArray has no
        // comma and is sent unchanged.
        if (isFirst || body.c_topic_id == "") {
            val index = mSubArray.lastIndexOf(",")
            body.c_topic_id = if (index != -1) mSubArray.substring(0, index) else mSubArray
            body.c_topic_status = "1"
        }
        mView?.showSubscriptionLoading()
        val disposable =
            BaseApp.instance.retrofit.create(ChinaNewsService::class.java).deleteMySubscription(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    mView?.showSubscriptionSuccess()
                }, {
                    mView?.showSubscriptionFail(it.message.toString())
                })
        mCompositeDisposable?.add(disposable)
    }

    override fun praise(body: PraiseParameter) {
        mView?.showPraiseLoading()
        val disposable = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
            .priseData(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mView?.showPraiseLoadSuccess()
            }, {
                mView?.showPraiseLoadFail(it.message.toString())
            })
        mCompositeDisposable?.add(disposable)
    }

    override fun addFavorite(body: FavouriteParameter) {
        mView?.showAddFavLoading()
        val disposable =
            BaseApp.instance.retrofit.create(ChinaNewsService::class.java).favoriteData(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    mView?.showAddFavSuccess(it)
                }, {
                    mView?.showAddFavFail(it.message.toString())
                })
        mCompositeDisposable?.add(disposable)
    }

    override fun cancelFavorite(body: CancelFavoriteParameter) {
        mView?.showCancelFavLoading()
        val disposable = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
            .cancelFavoriteData(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mView?.showCancelFavSuccess(it)
            }, {
                mView?.showCancelFavFail(it.message.toString())
            })
        mCompositeDisposable?.add(disposable)
    }

    override fun addSubscribeData(id: String, status: String) {
        if (status == "1") {
            // No duplicate check, so the same id can be added twice.
            mSubArray = "$mSubArray$id,"
        } else {
            // Removes every occurrence of id and rebuilds the comma-terminated form. Example:
            // removing "a" from "a,b," splits to ["a","b",""], filters to ["b"] and joins to "b,".
            mSubArray = mSubArray.split(",").filter { it.isNotEmpty() && it != id }.joinToString("") { "$it," }
        }
        // The start button is shown exactly while at least one id is chosen.
        if (mSubArray.isEmpty()) {
            mView?.hideStartBtn()
        } else {
            mView?.showStartBtn()
        }
    }
}
