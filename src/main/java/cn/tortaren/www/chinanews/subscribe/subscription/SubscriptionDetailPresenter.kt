/*
 * Fetches and deletes the user's subscriptions through the Retrofit service and reports each stage
 * to the bound view. bindView must come first, because it stores the view and creates the
 * CompositeDisposable that both requests join. unBindView clears that container and drops the
 * view. Requests run on the IO scheduler and deliver results on the Android main thread.
 */
package cn.tortaren.www.chinanews.subscribe.subscription

import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.subscribe.model.DeleteSubscriptionBody
import cn.tortaren.www.chinanews.subscribe.model.MySubscriptionBody
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.app.BaseApp

@ActivityScope
class SubscriptionDetailPresenter @Inject constructor() : SubscriptionDetailContract.Presenter{

    /**
     * This is null once the view is unbound, so every callback uses a safe call and a late
     * response updates nothing.
     */
    private var mView: SubscriptionDetailContract.View? = null
    private var mCompositeDisposable: CompositeDisposable?=null

    override fun loadMySub(body: MySubscriptionBody) {
        // A new service proxy is built on each call, and the loading callback fires at
        // subscription time, before any network result.
        val disposable : Disposable = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .selectMySubscription(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mView?.showLoading() }
                .subscribe({
                    mView?.showMySub(it)
                },{
                    it.printStackTrace()
                    mView?.showError("加载失败")
                })
        // If bindView has not run, the container is null and this request is not tracked, so
        // unBindView cannot cancel it.
        mCompositeDisposable?.add(disposable)
    }

    override fun unSubscribe(body: DeleteSubscriptionBody) {
        val disposable : Disposable = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .deleteMySubscription(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mView?.showDeleteLoading() }
                .subscribe({
                    mView?.showDeleteSuc()
                },{
                    mView?.showError("删除失败")
                })
        mCompositeDisposable?.add(disposable)
    }

    override fun bindView(view: SubscriptionDetailContract.View) {
        mView = view
        mCompositeDisposable =CompositeDisposable()
    }

    override fun unBindView() {
        mView = null
        mCompositeDisposable?.clear()
        mCompositeDisposable =null
    }

}
