/*
 * Implements the search presenter by turning each request into a Retrofit call on the app-wide
 * service. The call runs on an IO thread and delivers its result on the Android main thread. Each
 * method first tells the bound view that loading began, then sends the response or error to the
 * matching view callback. The view and a CompositeDisposable are the shared state: bindView sets
 * them up, each request adds its subscription to the composite, and unBindView disposes the
 * pending ones and drops the view.
 */
package cn.tortaren.www.chinanews.subscribe.search

import cn.tortaren.www.chinanews.api.CancelFavoriteParameter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.FavouriteParameter
import cn.tortaren.www.chinanews.api.PraiseParameter
import cn.tortaren.www.chinanews.subscribe.model.ClassifyBody
import cn.tortaren.www.chinanews.subscribe.model.DeleteSubscriptionBody
import cn.tortaren.www.chinanews.subscribe.model.RankItemBody
import cn.tortaren.www.chinanews.subscribe.model.SearchBody
import cn.tortaren.www.chinanews.subscribe.model.SubjectSortBody

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import www.tortaren.cn.library.annotation.ActivityScope
import www.tortaren.cn.library.app.BaseApp

@ActivityScope
class SearchSubjectPresenter
@Inject
constructor(): SearchSubjectContract.Presenter {

    // Nullable, so results that arrive before bindView or after unBindView are silently dropped
    // through the safe calls.
    private var mView: SearchSubjectContract.View? = null
    // Holds in-flight requests. It is null before bindView and after unBindView; requests started
    // then still run but are not tracked for disposal.
    private var mCompositeDisposable: CompositeDisposable? = null

    override fun bindView(view: SearchSubjectContract.View) {
        mView = view
        // Keeps an existing composite if bindView runs again without unbinding, so earlier
        // requests can still be disposed.
        mCompositeDisposable = mCompositeDisposable ?: CompositeDisposable()
    }

    override fun unBindView() {
        mView = null
        // Clearing disposes every pending request so no response reaches a view that has gone. The
        // composite is recreated on the next bindView.
        mCompositeDisposable?.clear()
        mCompositeDisposable = null
    }

    override fun loadClassify(body: ClassifyBody) {
        mView?.showSortLoading( )
        // A service proxy is created on each call from the shared Retrofit instance in BaseApp.
        // subscribeOn moves the request to an IO thread, and observeOn posts both callbacks to the
        // main thread, where view updates run.
        val observer = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .selectClassify(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    mView?.showSortLoadSuccess(it)
                }, {
                    // The throwable is discarded, and the view gets only a fixed message.
                    mView?.showSortLoadFail("分类加载失败")
                })
        mCompositeDisposable?.add(observer)
    }

    override fun loadSortDetail(body: SubjectSortBody) {
        mView?.showSortDLoading( )
        val observer = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .selectSubjectSort(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The SubjectSort response is forwarded to the view unchanged.
                    mView?.showSortDLoadSuccess(it)
                }, {
                    mView?.showSortDLoadFail("加载失败")
                })
        mCompositeDisposable?.add(observer)
    }

    override fun loadRankData( body: RankItemBody ) {
        mView?.showSortLoading( )
        val observer = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .selectSubscriptionRank( body )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The RankItemModel is passed through as is; no transformation happens in the
                    // presenter.
                    mView?.showRankLoadSuccess( it )
                }, {
                    mView?.showRankLoadFail( "热门搜索加载" )
                })
        mCompositeDisposable?.add( observer )
    }

    override fun subscription(body: DeleteSubscriptionBody) {
        mView?.showSubLoading()
        val observer = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .deleteMySubscription(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The server response is ignored; only success or failure reaches the view.
                    mView?.showSubLoadSuccess()
                }, {
                    mView?.showSubLoadFail()
                })
        mCompositeDisposable?.add(observer)
    }

    override fun addFavorite(body: FavouriteParameter) {
        mView?.showAddFavLoading( )
        val observer = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .favoriteData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The FavoriteData returned by the server goes straight to the view.
                    mView?.showAddFavSuccess(it)
                }, {
                    mView?.showAddFavFail()
                })
        mCompositeDisposable?.add(observer)
    }

    override fun cancelFavorite(body: CancelFavoriteParameter) {
        mView?.showCancelFavLoading( )
        val observer = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .cancelFavoriteData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // As with adding, the cancel response object is handed to the view so it can
                    // read the returned state.
                    mView?.showCancelFavSuccess(it)
                }, {
                    mView?.showCancelFavFail()
                })
        mCompositeDisposable?.add(observer)
    }

    override fun praise( body: PraiseParameter ) {
        mView?.showPraiseLoading( )
        val observer = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .priseData( body )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Like subscription, praise reports no data back to the view.
                    mView?.showPraiseLoadSuccess()
                }, {
                    mView?.showPraiseLoadFail( )
                })
        mCompositeDisposable?.add(observer)
    }

    override fun search( body: SearchBody ) {
        mView?.showSearchLoading( )
        val observer = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .searchSubject( body )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The SearchResult is forwarded as is, with no empty-result check here.
                    mView?.showSearchResult( it )
                }, {
                    mView?.showSearchError( "查询失败" )
                })
        // Each call adds its own subscription and leaves earlier ones running. With overlapping
        // searches, the view may receive results in completion order rather than call order.
        mCompositeDisposable?.add(observer)
    }
}
