/*
 * Connects the type-detail screen to the network. Each request method builds a ChinaNewsService
 * from the app-wide Retrofit instance, runs the call on the IO scheduler and delivers its result
 * to the bound view on the Android main thread. All three requests follow the same loading,
 * success and failure callbacks. bindView must run first: it stores the view and creates the
 * CompositeDisposable that every request is added to. unBindView drops the view and disposes the
 * pending calls.
 */
package cn.tortaren.www.chinanews.subscribe.sort.detail

import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.subscribe.model.Classify
import cn.tortaren.www.chinanews.subscribe.model.ClassifyBody
import cn.tortaren.www.chinanews.subscribe.model.DeleteSubscriptionBody
import cn.tortaren.www.chinanews.subscribe.model.SubjectSort
import cn.tortaren.www.chinanews.subscribe.model.SubjectSortBody

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.app.BaseApp

@ActivityScope
class TypeDetailPresenter @Inject constructor() : TypeDetailContract.Presenter {

    private var mView:TypeDetailContract.View?=null
    private var mCompositeDisposable:CompositeDisposable?=null

    override fun bindView(view: TypeDetailContract.View) {
        mView = view
        // Reuses an existing container, so binding twice keeps calls that are already tracked.
        mCompositeDisposable = mCompositeDisposable ?: CompositeDisposable()
    }

    override fun unBindView() {
        mView = null
        // Clearing disposes every added call, so no callback reaches the view after unbinding; the
        // next bindView then creates a fresh container.
        mCompositeDisposable?.clear()
        mCompositeDisposable = null
    }


    /**
     * Sends the body to deleteMySubscription; the success consumer ignores the response value and
     * only reports success.
     */
    override fun subscription(body: DeleteSubscriptionBody) {
        val subscribe = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .deleteMySubscription(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe({mView?.showSubLoading()})
                .subscribe(Consumer{mView?.showSubSuccess()},
                        Consumer{mView?.showSubFail()})
        // A call made before bindView finds the container null and is not tracked.
        mCompositeDisposable?.add(subscribe)
    }

    override fun loadClassify(body: ClassifyBody) {
        val disposable = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .selectClassify(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe({mView?.showSortLoading()})
                .subscribe(Consumer{mView?.showSortLoadSuccess(it)},
                        Consumer { mView?.showSortLoadFail("") })
        mCompositeDisposable?.add(disposable)
    }

    override fun loadSortDetail(body: SubjectSortBody) {
        val disposable = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .selectSubjectSort(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe({mView?.showTypeLoading()})
                .subscribe(Consumer{mView?.showTypeLoadSuccess(it)},
                        Consumer { mView?.showTypeLoadFail("") })
        mCompositeDisposable?.add(disposable)
    }
}
