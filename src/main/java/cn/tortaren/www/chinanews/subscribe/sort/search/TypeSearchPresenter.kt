/*
 * Loads the full sort list for the type search screen through Retrofit and forwards loading,
 * success and failure to the bound view. bindView must run before loadSort: it sets the view and
 * creates the CompositeDisposable that holds each request. unBindView clears both, disposing
 * pending requests so no result reaches a detached view.
 */
package cn.tortaren.www.chinanews.subscribe.sort.search

import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.subscribe.model.AllSortBody

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.app.BaseApp

@ActivityScope
class TypeSearchPresenter @Inject constructor() :TypeSearchContract.Presenter {


    private var mCompositeDisposable: CompositeDisposable?=null
    private var mView: TypeSearchContract.View? = null

    override fun bindView(view: TypeSearchContract.View) {
        mView = view
        mCompositeDisposable = CompositeDisposable()
    }

    override fun unBindView() {
        mView = null
        mCompositeDisposable?.clear()
        mCompositeDisposable = null
    }

    override fun loadSort(body: AllSortBody) {
        // The request runs on the io scheduler and results arrive on the main thread; showLoading
        // fires at subscription, before any response.
        val disposable = BaseApp.getInstance().getRetrofit().create(ChinaNewsService::class.java)
                .selectAllSort(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe{mView?.showLoading()}
                .subscribe({
                    mView?.showLoadSortList(it)
                }, {
                    mView?.showLoadFail("加载失败")
                })
        mCompositeDisposable?.add(disposable)
    }

}
