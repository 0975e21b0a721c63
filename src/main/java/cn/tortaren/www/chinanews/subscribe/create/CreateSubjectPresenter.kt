/*
 * Fetches the user's created subjects from the network service on an IO thread and hands the
 * result or error to the bound view on the main thread. bindView must run before loadMyCreateSub
 * for the request to be tracked and its result delivered. unBindView cancels tracked requests and
 * drops the view.
 */
package cn.tortaren.www.chinanews.subscribe.create

import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.subscribe.model.MyCreateSub
import cn.tortaren.www.chinanews.subscribe.model.MyCreateSubBody

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.app.BaseApp

@ActivityScope
class CreateSubjectPresenter @Inject constructor() : CreateSubjectContract.Presenter {

    private var mView: CreateSubjectContract.View? = null
    private var mComDis: CompositeDisposable? = null

    override fun bindView(view: CreateSubjectContract.View) {
        mView = view
        // Keeps the existing container on repeated binds, so earlier requests stay tracked.
        mComDis = mComDis ?: CompositeDisposable()
    }

    override fun unBindView() {
        mView = null
        // Disposing pending requests stops their callbacks after unbind; nulling lets the next
        // bind start fresh.
        mComDis?.clear()
        mComDis = null
    }

    override fun loadMyCreateSub(body: MyCreateSubBody) {
        mView?.showLoading()

        val disposable = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .selectMyCreateSub(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<MyCreateSub> {
                    mView?.showMyCreateSub(it)
                }, Consumer<Throwable> {
                    // A null message becomes the text "null".
                    mView?.showError(it.message.toString())

                })
        mComDis?.add(disposable)
    }
}
