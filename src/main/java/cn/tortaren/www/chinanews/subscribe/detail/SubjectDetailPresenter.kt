/*
 * Presenter that turns view actions into Retrofit calls on the app-wide ChinaNewsService and
 * reports each outcome back to the bound view. Every call follows the same path: show a loading
 * state, run the request on the io scheduler, and observe the result on the Android main thread.
 * The view then gets a success callback or a failure callback. bindView stores the view and
 * creates a CompositeDisposable that collects each request's subscription. unBindView drops the
 * view and clears that collection, so in-flight requests are disposed and no callback reaches a
 * detached screen.
 */
package cn.tortaren.www.chinanews.subscribe.detail

import android.util.Log

import cn.tortaren.www.chinanews.api.CancelFavoriteParameter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.FavouriteParameter
import cn.tortaren.www.chinanews.api.PraiseParameter
import cn.tortaren.www.chinanews.entity.FavoriteData
import cn.tortaren.www.chinanews.subscribe.base.Praise
import cn.tortaren.www.chinanews.subscribe.model.Classify
import cn.tortaren.www.chinanews.subscribe.model.DeleteSubscriptionBody
import cn.tortaren.www.chinanews.subscribe.model.MySubList
import cn.tortaren.www.chinanews.subscribe.model.SubPushBody
import cn.tortaren.www.chinanews.subscribe.model.SubjectListBody

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.app.BaseApp

@ActivityScope
class SubjectDetailPresenter @Inject constructor(var subject: String): SubjectDetailContract.Presenter {
    /**
     * Null before bindView and after unBindView; every callback uses a safe call, so late results
     * are silently dropped.
     */
    private var mView: SubjectDetailContract.View? = null
    /**
     * Null outside a bind, in which case add is skipped and the request runs untracked, so
     * unBindView cannot cancel it.
     */
    private var mCompositeDisposable: CompositeDisposable? = null
    val TAG = "SubjectDetailPresenter"

    override fun bindView(view: SubjectDetailContract.View) {
        this.mView = view
        // A fresh collection is created on each bind because unBindView discards the old one.
        mCompositeDisposable = CompositeDisposable()
    }

    override fun unBindView() {
        this.mView = null
        // clear disposes every pending request before the reference is dropped, so their success
        // and failure consumers never run.
        mCompositeDisposable?.clear()
        mCompositeDisposable = null
    }

    /**
     * Calls deleteMySubscription; the returned Classify is ignored, and the view only learns
     * whether the call succeeded.
     */
    override fun subscription(body: DeleteSubscriptionBody) { //取消订阅
        mView?.showSubLoading()
        // A service proxy is built from the shared Retrofit instance on each call rather than
        // being cached.
        val disposable = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .deleteMySubscription(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Classify> {
                    mView?.showSubSuccess()
                }, Consumer<Throwable> {
                    mView?.showSubFail()
                })
        mCompositeDisposable?.add(disposable)
    }

    override fun praise(body: PraiseParameter) {
        mView?.showPraiseLoading()
        val disposable = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .priseData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Praise> {
                    mView?.showPraiseLoadSuccess()
                }, Consumer<Throwable> {
                    mView?.showPraiseLoadFail()
                })
        mCompositeDisposable?.add(disposable)
    }

    /**
     * On success, the MySubList goes straight to the view and is logged. On error, the exception
     * is logged and the view gets a fixed failure message instead of the error text.
     */
    override fun loadSubList(body: SubjectListBody) {
        mView?.showListLoading()
        val disposable = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .selectSubjectList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<MySubList>{
                    mView?.showSubList(it)
                    Log.e(TAG, it.toString())
                }, Consumer<Throwable> {
                    Log.e(TAG, it.toString())
                    it.printStackTrace()
                    mView?.showLoadListFail("列表加载失败")
                })
        mCompositeDisposable?.add(disposable)
    }

    override fun push(body: SubPushBody) {
        mView?.showPushLoading()
        val disposable = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .requestPush(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Classify> {
                    // The success message is the Classify's string form, so its wording depends on
                    // that class's toString.
                    mView?.showPushSuccess(it.toString())
                }, Consumer<Throwable> {
                    mView?.showPushFail("失败")
                })
        mCompositeDisposable?.add(disposable)
    }

    /**
     * The FavoriteData response is forwarded unchanged so the view can update its favorite state.
     */
    override fun addFavorite(body: FavouriteParameter) {
        mView?.showAddFavLoading()
        val disposable = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .favoriteData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<FavoriteData> {
                    mView?.showAddFavSuccess(it)
                }, Consumer<Throwable> {
                    mView?.showAddFavFail()
                })
        mCompositeDisposable?.add(disposable)
    }

    /**
     * Mirrors addFavorite through cancelFavoriteData, passing the returned FavoriteData to the
     * cancel callbacks.
     */
    override fun cancelFavorite(body: CancelFavoriteParameter) {
        mView?.showCancelFavLoading()
        val disposable = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .cancelFavoriteData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<FavoriteData> {
                    mView?.showCancelFavSuccess(it)
                }, Consumer<Throwable> {
                    mView?.showCancelFavFail()
                })
        mCompositeDisposable?.add(disposable)
    }
}
