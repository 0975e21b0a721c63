/*
 * Runs the comment screen's three network calls (comment list, send comment and praise) through a
 * Retrofit-created ChinaNewsService. Requests run on the IO scheduler, and results are delivered
 * on the main thread to the bound view. bindView should come first, since it stores the view and
 * creates the CompositeDisposable. unBindView clears the view and disposes every tracked
 * subscription, so later results are dropped.
 */
package cn.tortaren.www.chinanews.subscribe.comment

import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.CommentListParameter
import cn.tortaren.www.chinanews.api.PraiseParameter
import cn.tortaren.www.chinanews.api.SendCommentParameter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.app.BaseApp

@ActivityScope
class SubjectCommentPresenter @Inject constructor() : SubjectCommentContract.Presenter {

    internal var mView: SubjectCommentContract.View? = null
    private var mCompositeDisposable: CompositeDisposable? = null

    override fun bindView(view: SubjectCommentContract.View) {
        mView = view
        // An existing container is kept across repeated binds instead of being replaced.
        mCompositeDisposable = mCompositeDisposable ?: CompositeDisposable()
    }

    override fun unBindView() {
        mView = null
        mCompositeDisposable?.clear()
        mCompositeDisposable = null
    }

    override fun getCommentList(body: CommentListParameter, commentId: String) {
        mView?.showGetCommentListLoading()
        val subscribe = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .getCommentList(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mView?.showGetCommentSuccess(it)
                }, {
                    // Any error, whether from the network or from parsing, gives the same fail
                    // callback with no details.
                    mView?.showGetCommentFail()
                })
        // Tracking lets unBindView cancel the request; the mView null checks make callbacks that
        // arrive after unbind do nothing.
        mCompositeDisposable?.add(subscribe)
    }

    override fun sendComment(body: SendCommentParameter, commentId: String) {
        val subscribe = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .sendComment(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { mView?.showSendLoading() }
                .subscribe({
                    mView?.showSendSuccess()
                }, {
                    mView?.showSendError()
                })
        mCompositeDisposable?.add(subscribe)
    }

    override fun praise(body: PraiseParameter) {
        mView?.showPraiseLoading()
        // Only the loading, success and fail callbacks reach the view; the response body is not
        // passed on.
        val subscribe = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .priseData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mView?.showPraiseLoadSuccess()
                }, {
                    mView?.showPraiseLoadFail()
                })

        mCompositeDisposable?.add(subscribe)
    }
}
