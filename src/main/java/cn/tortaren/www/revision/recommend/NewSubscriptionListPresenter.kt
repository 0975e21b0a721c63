/*
 * Presents a subscription and recommendation list screen: each method fills a request body with
 * `userId`, calls a `ChinaNewsService` endpoint on the io scheduler and hands the result or error
 * message to `mView` on the Android main thread. `bindView` must run first so each request's
 * disposable is added to `mCompositeDisposable`, and `unBindView` disposes them. The `isFirst`
 * delegate decides which list loads run: `loadFirstList` runs only when it is true,
 * `loadMySubList` and `loadMyRecommend` only when it is false. Those two list loads share the
 * `mIndex` page counter, and `addSubscribeData` builds the comma-terminated id string that
 * `subscription` sends.
 */
package cn.tortaren.www.revision.recommend

import android.annotation.SuppressLint
import cn.tortaren.www.chinanews.api.CancelFavoriteParameter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.FavouriteParameter
import cn.tortaren.www.chinanews.api.MyRecommendBody
import cn.tortaren.www.chinanews.api.PraiseParameter
import cn.tortaren.www.chinanews.entity.FavoriteData
import cn.tortaren.www.chinanews.subscribe.base.Praise
import cn.tortaren.www.chinanews.subscribe.model.Classify
import cn.tortaren.www.chinanews.subscribe.model.DeleteSubscriptionBody
import cn.tortaren.www.chinanews.subscribe.model.MySubList
import cn.tortaren.www.chinanews.subscribe.model.MySubListBody
import cn.tortaren.www.chinanews.subscribe.model.MySubListData
import cn.tortaren.www.chinanews.subscribe.model.RecommendResult
import cn.tortaren.www.chinanews.subscribe.model.SearchBody
import cn.tortaren.www.chinanews.subscribe.recommend.XLoadMoreListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import www.tortaren.cn.library.annotation.FragmentScope
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.userId
import www.tortaren.cn.library.util.SpUtil

@FragmentScope
class NewSubscriptionListPresenter @Inject constructor() : NewSubscriptionListContract.Presenter{

    val TAG = "NewSubscriptionListPresenter"
    /**
     * Nullable so every callback's `?.` call does nothing once `unBindView` has run.
     */
    var mView: NewSubscriptionListContract.View? = null
    private var mCompositeDisposable: CompositeDisposable? = null
    /**
     * Page number sent with the next list request. `loadMySubList` and `loadMyRecommend` both
     * advance it, so mixing them continues one counter.
     */
    private var mIndex = 1
    /**
     * Topic ids, each followed by a comma, e.g. "5,7,". `addSubscribeData` edits it and
     * `subscription` reads it.
     */
    private var mSubArray : String = ""
    private var isFirst by SpUtil("213sub_first123" , false)
    /**
     * Cleared to false while a list request is in flight and set back to true on both success and
     * error.
     */
    private var isCanLoad by SpUtil(XLoadMoreListener.LOAD_TAG , XLoadMoreListener.CAN_LOAD)

    override fun bindView(view: NewSubscriptionListContract.View) {
        // Keeps an existing composite across rebinds. Requests made before this runs find it null,
        // so their disposables are not tracked.
        mCompositeDisposable = mCompositeDisposable ?: CompositeDisposable()
        this.mView = view
    }

    override fun unBindView() {
        mView = null
        // Disposes in-flight requests so their callbacks never fire. The field is then nulled, and
        // the next `bindView` creates a new one.
        mCompositeDisposable?.clear()
        mCompositeDisposable = null
    }

    @SuppressLint("LongLogTag")
    override fun loadMySubList(body: MySubListBody, refresh: Boolean) {
        // Skipped entirely while `isFirst` is true, when `loadFirstList` handles loading instead.
        if (isFirst) return
        // Incremented before the request is sent. After a refresh sends page 1, the next load-more
        // call sends 2.
        if (refresh) mIndex = 1 else mIndex += 1
        // The server receives these values as strings, so `refresh` becomes "true" or "false".
        body.apply {
            index = mIndex.toString()
            this.refresh = refresh.toString()
            c_user_id = userId
        }
        mView?.showListLoading()
        isCanLoad = false
        // The service is created from the shared Retrofit instance on each call. Network work runs
        // on io and callbacks run on the main thread.
        val disposable = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .selectMySubList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(object: Function<MySubList, MySubList> {
                    // Identity mapping; the list reaches the view unchanged.
                    override fun apply(t: MySubList): MySubList {
                        return t
                    }
                })
                .subscribe(object : Consumer<MySubList> {
                    override fun accept(list: MySubList) {
                        isCanLoad = true
                        mView?.showMySubList(list, refresh)
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(e: Throwable) {
                        isCanLoad = true
                        mView?.showLoadListFail(e.message.toString())
                    }
                })
        // Tracked so `unBindView` can cancel the request.
        mCompositeDisposable?.add(disposable)
    }
    override fun loadMyRecommend(body: MyRecommendBody, refresh: Boolean) {
        if (isFirst) return
        // Uses the same `mIndex` as `loadMySubList`.
        if (refresh) mIndex = 1 else mIndex += 1
        body.apply {
            index = mIndex.toString()
            this.refresh = refresh.toString()
            c_user_id = userId
        }
        mView?.showListLoading()
        isCanLoad = false
        val disposable = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .getMyRecommend(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(object: Function<MySubList, MySubList> {
                    override fun apply(t: MySubList): MySubList {
                        // On the first page, insert a copy without recommendations before the last item that has them
                        if(mIndex == 1) {
                            var index = -1
                            // The loop keeps overwriting `index`, so it ends at the last match.
                            // With non-empty `recommendVo` at positions 1 and 3, `index` is 3.
                            for((i , o) in t.voList.withIndex()) {
                                if(o.recommendVo.isNotEmpty()) {
                                    index = i
                                }
                            }
                            if(index != -1) {
                                val data = t.voList[index]
                                // Copies every field from the matched item except `recommendVo`,
                                // which becomes an empty list, and the last two constructor
                                // arguments, which become empty strings.
                                val data1 = MySubListData(data.author, data.cachedStatus, data.contentAbstract, data.contentId, data.cover, data.id, data.imgUrls, data.keywords, data.newsId, data.newsType, data.publishTime, arrayListOf(), data.simhash, data.source, data.subjectId, data.subjectNewsId, data.subscribeTopicNewsVo, data.title, data.url, data.commentCount, data.isCollected, data.isPraise, data.praiseCount, data.isBanComment, "", "")
                                // Inserts into the response list in place. The copy takes position
                                // `index`, and the original shifts to `index + 1`.
                                t.voList.add(index , data1)
                            }
                        }
                        return t
                    }
                })
                .subscribe(object : Consumer<MySubList> {
                    override fun accept(list: MySubList) {
                        isCanLoad = true
                        mView?.showMySubList(list, refresh)
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(e: Throwable) {
                        isCanLoad = true
                        mView?.showLoadListFail(e.message.toString())
                    }
                })
            mCompositeDisposable?.add(disposable)
    }

    override fun loadFirstList(body: SearchBody, refresh: Boolean) {
        // Set before the `isFirst` check, so the body is changed even when the method returns
        // early.
        body.c_user_id = userId
        // The reverse gate of the two paged loads. This load never touches `mIndex`, and `refresh`
        // is only passed on to the view.
        if (!isFirst) return
        mView?.showFirstLoading()
        isCanLoad = false
        val disposable = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .recommendSubject(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<RecommendResult> {
                         override fun accept(result: RecommendResult) {
                             isCanLoad = true
                             mView?.showFirstLoadSuccess(result, refresh)
                         }
                     }, object : Consumer<Throwable> {
                         override fun accept(e: Throwable) {
                             isCanLoad = true
                             mView?.showFirstLoadFail(e.message.toString())
                         }
                     })
        mCompositeDisposable?.add(disposable)
    }

    override fun subscription(body: DeleteSubscriptionBody) {
        body.c_user_id = userId
        // An empty topic id, or `isFirst` being true, means the ids gathered through
        // `addSubscribeData` are sent instead of the caller's id.
        if (isFirst || body.c_topic_id == "") {
            // Drops the trailing comma, so "5,7," becomes "5,7". The trimmed value is stored back
            // into `mSubArray`. An empty string has no comma and is sent as is.
            var i = mSubArray.lastIndexOf(",")
            if (i != -1) {
                mSubArray = mSubArray.substring(0 , i)
            }
            body.c_topic_id = mSubArray
            // "1" is the same status value that `addSubscribeData` treats as adding an id.
            body.c_topic_status = "1"
        }
        mView?.showSubscriptionLoading()
        // Every call goes to `deleteMySubscription`. The returned `Classify` is not read; only
        // success or failure reaches the view.
        val disposable = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .deleteMySubscription(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Classify> {
                    override fun accept(classify: Classify) {
                        mView?.showSubscriptionSuccess()
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(e: Throwable) {
                        mView?.showSubscriptionFail(e.message.toString())
                    }
                })
        mCompositeDisposable?.add(disposable)
    }

    override fun praise(body: PraiseParameter) {
        body.c_user_id = userId
        mView?.showPraiseLoading()
        // The returned `Praise` is ignored, and the view gets only a success signal.
        val disposable = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .priseData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Praise> {
                        override fun accept(praise: Praise) {
                           mView?.showPraiseLoadSuccess()
                        }
                    }, object : Consumer<Throwable> {
                        override fun accept(e: Throwable) {
                            mView?.showPraiseLoadFail(e.message.toString())
                        }
                    })
                mCompositeDisposable?.add(disposable)
    }

    override fun addFavorite(body: FavouriteParameter) {
        body.c_user_id = userId
        mView?.showAddFavLoading()
        // Unlike the praise request, the returned `FavoriteData` is passed on to the view.
        val disposable = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .favoriteData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<FavoriteData> {
                    override fun accept(data: FavoriteData) {
                        mView?.showAddFavSuccess(data)
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(e: Throwable) {
                        mView?.showAddFavFail(e.message.toString())
                    }
                })
                mCompositeDisposable?.add(disposable)
    }

    override fun cancelFavorite(body: CancelFavoriteParameter) {
        body.c_user_id = userId
        mView?.showCancelFavLoading()
        // Same flow as `addFavorite`, but through the cancel endpoint and the cancel view
        // callbacks.
        val disposable = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .cancelFavoriteData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<FavoriteData> {
                    override fun accept(data: FavoriteData) {
                            mView?.showCancelFavSuccess(data)
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(e: Throwable) {
                            mView?.showCancelFavFail(e.message.toString())
                    }
                })
        mCompositeDisposable?.add(disposable)
    }

    override fun addSubscribeData(id: String, status: String) {
        // Only "1" adds an id; any other status removes one.
        if (status == "1") {
            // Appends the id with a comma, e.g. "5," plus id 7 gives "5,7,".
            mSubArray = "$mSubArray$id,"
        } else {
            // `replace` removes every occurrence of the id and comma, e.g. "5,7," without 5 gives
            // "7,".
            mSubArray = mSubArray.replace("$id," , "")
        }
        // The start button is shown only while at least one id is held.
        if (mSubArray.length == 0) {
            mView?.hideStartBtn()
        } else {
            mView?.showStartBtn()
        }
    }

}
