/*
 * Runs the rank and subscription requests for a bound view. Each request comes from the app's
 * retrofit service, runs on the io scheduler, delivers results on the main thread and shows a
 * loading state when subscribed. Disposables are collected in a container that exists only between
 * `bindView` and `unBindView`. Calls outside that window still run, but `unBindView` cannot cancel
 * them.
 */
package cn.tortaren.www.chinanews.subscribe.ranking

import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.subscribe.model.DeleteSubscriptionBody
import cn.tortaren.www.chinanews.subscribe.model.RankItemBody

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.app.BaseApp

/**
 * Description ：定阅排名模块 包含阅读量 收藏量 评论量 的排名table Presenter
 */
@ActivityScope
class RankItemPresenter
@Inject constructor() : RankItemContract.Presenter {

    private var mView: RankItemContract.View? = null
    private var mCompositeDisposable: CompositeDisposable? = null

    override fun bindView(view: RankItemContract.View) {
        mView = view
        // A second `bindView` reuses the existing container, so earlier requests stay tracked.
        mCompositeDisposable = mCompositeDisposable ?: CompositeDisposable()
    }

    override fun unBindView() {
        mView = null
        // `clear` disposes every pending request so no callback reaches a departed view; setting
        // the field to null lets the next `bindView` create a fresh container.
        mCompositeDisposable?.clear()
        mCompositeDisposable = null
    }

    override fun loadRankData(body: RankItemBody) {
        System.out.println("RankItemPresenter.loadRankData  ${body.day}   $mView")
        val rx = BaseApp.instance.retrofit
                .create(ChinaNewsService::class.java)
                .selectSubscriptionRank(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mView?.showLoading() }
                .subscribe({ mView?.showRankData(it) }, { mView?.showError("加载失败") })

        mCompositeDisposable?.add(rx)
    }

    override fun subscription(body: DeleteSubscriptionBody) {
        val rx = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .deleteMySubscription(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mView?.showSubLoading() }
                .subscribe({
                    // Success reports the status that was sent, not anything read from the
                    // response.
                    mView?.showSubLoadSuccess(body.c_topic_status)
                }, {
                    mView?.showSubLoadFail()
                })

        mCompositeDisposable?.add(rx)
    }


}
