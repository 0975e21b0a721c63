/*
 * Fetches created subjects through Retrofit on the io scheduler and passes the result or error
 * text to the bound view on the main thread. bindView must run before loadMyCreateSub. The request
 * is added to the disposable container that bindView creates, and while that container is null
 * nothing is sent.
 */
package cn.tortaren.www.revision.creatsubject

import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.subscribe.model.MyCreateSubBody

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.app.BaseApp

@ActivityScope
class NewCreateSubjectPresenter @Inject constructor() : NewCreateSubjectContract.Presenter {
    private var mView: NewCreateSubjectContract.View? = null
    private var mComDis: CompositeDisposable? = null

    override fun bindView(view: NewCreateSubjectContract.View) {
        mView = view
        mComDis = mComDis ?: CompositeDisposable()
    }

    override fun unBindView() {
        mView = null
        // Clearing disposes any request still in flight, so neither callback fires after
        // unbinding.
        mComDis?.clear()
        mComDis = null
    }

    override fun loadMyCreateSub(body: MyCreateSubBody) {
        mView?.showLoading()
        mComDis?.add(
            BaseApp.getInstance().retrofit.create(ChinaNewsService::class.java).selectMyCreateSub(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mView?.showMyCreateSub(it)
                }, {
                    // If the error has no message, the view receives the text "null".
                    mView?.showError(it.message.toString())
                })
        )
    }
}
