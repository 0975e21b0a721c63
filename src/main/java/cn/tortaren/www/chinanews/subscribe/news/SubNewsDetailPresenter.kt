/*
 * Presenter for the subscribed news detail screen. Each operation first shows loading on the view.
 * It then sends one Retrofit call on the IO scheduler and reports success or failure on the main
 * thread. The view must be bound through `bindView` before any request. Otherwise the disposable
 * set is null, and requests still run but are not tracked. `unBindView` cancels the tracked
 * requests and drops the view, so later callbacks do nothing.
 */
package cn.tortaren.www.chinanews.subscribe.news

import cn.tortaren.www.chinanews.api.CancelFavoriteParameter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.FavouriteParameter
import cn.tortaren.www.chinanews.api.PraiseParameter
import cn.tortaren.www.chinanews.api.SendCommentParameter
import cn.tortaren.www.chinanews.subscribe.model.ManuScriptBody
import cn.tortaren.www.chinanews.subscribe.model.SubPushNewsBody

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.app.BaseApp

@ActivityScope
class SubNewsDetailPresenter @Inject constructor() : SubNewsDetailContract.Presenter {

    /**
     * This is nullable so that callbacks arriving after `unBindView` are ignored by the `?.`
     * calls.
     */
    internal var mView: SubNewsDetailContract.View? = null

    private var mCompositeDisposable: CompositeDisposable? = null

    override fun bindView(view: SubNewsDetailContract.View) {
        // Keeps an existing set when the view is bound again, so requests already in flight stay
        // tracked.
        mCompositeDisposable = mCompositeDisposable ?: CompositeDisposable()
        mView = view
    }

    override fun unBindView() {
        mView = null
        // `clear` disposes every pending request, which stops its callbacks, but keeps the set
        // usable.
        mCompositeDisposable?.clear()
        // Set to null, so any request started after unbinding is not added to a set.
        mCompositeDisposable = null
    }

    /**
     * 点赞
     */
    override fun praise(body: PraiseParameter) {
        mView?.showPraiseLoading()
        // A new service proxy is created from the app's shared Retrofit instance on every call.
        val disposable = BaseApp.getInstance().retrofit.create(ChinaNewsService::class.java)
            .priseData(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mView?.showPraiseLoadSuccess()
            }, {
                // The error itself is dropped, and the view only learns that the request failed.
                mView?.showPraiseLoadFail()
            })
        mCompositeDisposable?.add(disposable)
    }

    /**
     * 添加收藏
     * @param body 收藏请求体
     *
     */
    override fun addFavorite(body: FavouriteParameter) {
        mView?.showAddFavLoading()
        var disposable = BaseApp.getInstance().retrofit.create(ChinaNewsService::class.java)
            .favoriteData(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mView?.showAddFavSuccess(it)
            }, {
                mView?.showAddFavFail()
            })
        mCompositeDisposable?.add(disposable)
    }

    /**
     * 取消收藏
     * @param body 取消收藏请求体
     *
     */
    override fun cancelFavorite(body: CancelFavoriteParameter) {
        mView?.showCancelFavLoading()
        val disposable = BaseApp.getInstance().retrofit.create(ChinaNewsService::class.java)
            .cancelFavoriteData(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mView?.showCancelFavSuccess(it)
            }, {
                mView?.showCancelFavFail()
            })
        mCompositeDisposable?.add(disposable)
    }

    /**
     * 发送评论
     * @param body 评论请求体
     * @param commentId 当前评论的id
     *
     */
    override fun getCommentList(body: SendCommentParameter, commentId: String) {
        mView?.showGetCommentListLoading()
        val disposable = BaseApp.getInstance().retrofit.create(ChinaNewsService::class.java)
            .sendComment(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mView?.showGetCommentSuccess(it)
            }, {
                mView?.showGetCommentFail()
            })
        mCompositeDisposable?.add(disposable)
    }

    /**
     * 获取订阅新闻内容
     * @param body 订阅新闻内容请求体
     *
     */
    override fun loadManuScript(body: ManuScriptBody) {
        mView?.showManuLoading()
        val disposable = BaseApp.getInstance().retrofit.create(ChinaNewsService::class.java)
            .getManuScript(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mView?.showManuLoadSuccess(it)
            }, {
                mView?.showManuLoadFail()
            })
        mCompositeDisposable?.add(disposable)
    }

    /**
     * 获取推送新闻列表
     * @param body 订阅新闻请求体
     *
     */
    override fun getPushNews(body: SubPushNewsBody) {
        mView?.showPushNewsLoading()
        // Runs on the same IO-to-main path as the other requests. The reply is a `MySubList` for
        // the view.
        var disposable = BaseApp.getInstance().retrofit.create(ChinaNewsService::class.java)
            .getPushNews(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mView?.showPushNewsLoadSuccess(it)
            }, {
                // When the throwable has no message, Kotlin's `toString` on null yields the text
                // "null".
                mView?.showPushNewsLoadFail(it.message.toString())
            })
        mCompositeDisposable?.add(disposable)
    }
}
