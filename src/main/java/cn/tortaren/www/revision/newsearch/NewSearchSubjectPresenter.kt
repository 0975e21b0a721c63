/*
 * Drives the search and subject screen by sending network requests and passing each outcome to a
 * bound view. Every request method follows one pattern: it stamps the current user id onto the
 * request body and signals loading on the view. It then builds ChinaNewsService from the app's
 * shared Retrofit, runs the call on the io scheduler and delivers the success or failure callback
 * on the main thread. bindView has to come first so that the resulting disposable is tracked.
 * unBindView disposes every pending request and detaches the view, so later callbacks reach
 * nothing.
 */
package cn.tortaren.www.revision.newsearch

import android.annotation.SuppressLint
import android.util.Log

import cn.tortaren.www.chinanews.api.CancelFavoriteParameter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.FavouriteParameter
import cn.tortaren.www.chinanews.api.NewSearchBody
import cn.tortaren.www.chinanews.api.PraiseParameter
import cn.tortaren.www.chinanews.subscribe.model.ClassifyBody
import cn.tortaren.www.chinanews.subscribe.model.DeleteSubscriptionBody
import cn.tortaren.www.chinanews.subscribe.model.SearchBody
import cn.tortaren.www.chinanews.subscribe.model.SubjectSortBody

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.userId

@ActivityScope
class NewSearchSubjectPresenter @Inject constructor() : NewSearchSubjectContract.Presenter {
    /**
     * Used only by the logging in newSearch.
     */
    val TAG = "NewSearchSubjectPresenter"
    /**
     * Nullable so that callbacks finishing after unBindView fall through the safe calls without
     * touching a detached view.
     */
    private var mView: NewSearchSubjectContract.View? = null

    /**
     * Collects the disposable of every request started while bound. It is created in bindView and
     * disposed and dropped in unBindView.
     */
    private var mCompositeDisposable: CompositeDisposable? = null
    override fun bindView(view: NewSearchSubjectContract.View) {
        this.mView = view
        // Keeps an existing composite when bindView runs twice without an unbind, so disposables
        // already added are not orphaned.
        mCompositeDisposable = mCompositeDisposable ?: CompositeDisposable()
    }

    override fun unBindView() {
        mView = null
        // clear disposes every tracked subscription, which cancels requests still in flight.
        // Nulling the field afterwards makes the next bindView start with a fresh composite.
        mCompositeDisposable?.clear()
        mCompositeDisposable = null
    }

    override fun subscription(body: DeleteSubscriptionBody) {
        // Overwrites any user id the caller set with the logged-in user's id. Each request method
        // below does the same before sending.
        body.c_user_id = userId
        mView?.showSubLoading()
        // The service is created from the shared Retrofit instance on every call rather than being
        // cached in the presenter.
        val d: Disposable = BaseApp.getInstance().retrofit.create(ChinaNewsService::class.java)
                .deleteMySubscription(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // Reports the topic status taken from the request body, not from the
                            // response, so the view learns which state it asked for.
                            mView?.showSubLoadSuccess(body.c_topic_status)
                        },
                        {
                            mView?.showSubLoadFail()
                        }
                )
        // If the presenter is unbound, the composite is null and the disposable is not kept, but
        // callbacks still end at the null view.
        mCompositeDisposable?.add(d)
    }

    override fun praise(body: PraiseParameter) {
        body.c_user_id = userId
        mView?.showPraiseLoading()
        val d: Disposable = BaseApp.getInstance().retrofit.create(ChinaNewsService::class.java)
                .priseData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            mView?.showPraiseLoadSuccess()
                        },
                        {
                            mView?.showPraiseLoadFail()
                        }
                )
        mCompositeDisposable?.add(d)
    }

    override fun addFavorite(body: FavouriteParameter) {
        body.c_user_id = userId
        mView?.showAddFavLoading()
        val d: Disposable = BaseApp.getInstance().retrofit.create(ChinaNewsService::class.java)
                .favoriteData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // The server response is forwarded unchanged so the view can read the
                            // result of the favourite action.
                            mView?.showAddFavSuccess(it)
                        },
                        {
                            mView?.showAddFavFail()
                        }
                )
        mCompositeDisposable?.add(d)
    }

    override fun cancelFavorite(body: CancelFavoriteParameter) {
        body.c_user_id = userId
        mView?.showCancelFavLoading()
        val d: Disposable = BaseApp.getInstance().retrofit.create(ChinaNewsService::class.java)
                .cancelFavoriteData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            mView?.showCancelFavSuccess(it)
                        },
                        {
                            mView?.showCancelFavFail()
                        }
                )
        mCompositeDisposable?.add(d)
    }

    override fun search(body: SearchBody) {
        body.c_user_id = userId
        mView?.showSearchLoading()
        val d: Disposable = BaseApp.getInstance().retrofit.create(ChinaNewsService::class.java)
                .searchSubject(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {

                            mView?.showSearchResult(it)
                        },
                        {
                            // The throwable is discarded and the view always gets the same fixed
                            // failure text.
                            mView?.showSearchError("查询失败")
                        }
                )
        mCompositeDisposable?.add(d)
    }

    /**
     * The tag is longer than the 23-character limit that the LongLogTag lint check enforces, hence
     * the suppression.
     */
    @SuppressLint("LongLogTag")
    override fun newSearch(body: NewSearchBody) {
        body.c_user_id = userId
        // Shares the loading indicator and the error callback with search, but success goes to
        // newShowSearchResult instead of showSearchResult.
        mView?.showSearchLoading()
        val d: Disposable = BaseApp.getInstance().retrofit.create(ChinaNewsService::class.java)
                .newSearchSubject(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            mView?.newShowSearchResult(it)
                            Log.e(TAG, "查询成功")
                        },
                        {
                            // Logs the failure before notifying the view, so the cause is kept
                            // even though the view only receives fixed text.
                            Log.e(TAG, it.toString())
                            mView?.showSearchError("查询失败")
                        }
                )
        mCompositeDisposable?.add(d)
    }

    override fun loadClassify(body: ClassifyBody) {
        body.c_user_id = userId
        // Classification loading has its own loading and result callbacks, separate from the
        // sort-detail stage in loadSortDetail.
        mView?.showSortLoading()
        val d: Disposable = BaseApp.getInstance().retrofit.create(ChinaNewsService::class.java)
                .selectClassify(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            mView?.showSortLoadSuccess(it)
                        },
                        {
                            mView?.showSortLoadFail("分类加载失败")
                        }
                )
        mCompositeDisposable?.add(d)
    }

    override fun loadSortDetail(body: SubjectSortBody) {
        body.c_user_id = userId
        // The detail stage reports through the showSortD callbacks, so the view can track it
        // separately from the classify list.
        mView?.showSortDLoading()
        val d: Disposable = BaseApp.getInstance().retrofit.create(ChinaNewsService::class.java)
                .selectSubjectSort(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            mView?.showSortDLoadSuccess(it)
                        },
                        {
                            mView?.showSortDLoadFail("加载失败")
                        }
                )
        mCompositeDisposable?.add(d)
    }
}
