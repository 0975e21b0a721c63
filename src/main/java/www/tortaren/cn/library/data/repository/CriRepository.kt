/*
 * Base repository that runs network requests built by subclasses and delivers their results on the
 * Android main thread. Before sending, it refreshes a token when the app-wide token timestamp is
 * unset or more than an hour old. doMultiRequest works through the list from createRequest() one
 * Observable at a time and recurses after each one completes. loadFromNetWork runs a single paged
 * request and pushes each item into LiveData and saveToDb. Every subscription made by either
 * method is added to the shared mDisposables.
 */
package www.tortaren.cn.library.data.repository

import android.arch.lifecycle.MutableLiveData
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import www.tortaren.cn.library.api.TokenModel
import www.tortaren.cn.library.api.parameter.TokenParameter
import www.tortaren.cn.library.api.service.TokenService
import www.tortaren.cn.library.app.BaseApp

abstract class CriRepository<out M>(val mEntity: M) : DataResourceListener<@UnsafeVariance M> {

    /**
     * Pending queue for doMultiRequest. The head is the request in flight and is removed only
     * after it completes; null means the next call rebuilds the queue from createRequest().
     */
    internal var mObservables: MutableList<Observable<*>>? = null

    var mUpdateDataCount = 0

    val mDisposables: CompositeDisposable by lazy(CriRepositoryMDisposablesClosure2)

    var mRequestType = RequestType.DEFAULT

    val mTokenParameter: TokenParameter by lazy(CriRepositoryMTokenParameterClosure2)

    override fun doMultiRequest(onResponse: ((Any) -> Unit), onSuccess: ((Int) -> Unit), onFail: ((Int, Throwable) -> Unit)) {
        if (mObservables == null)
            mObservables = createRequest()?.toMutableList()
        // An empty list is reset to null so a later call asks createRequest() again; this is also
        // how the recursion ends after the last request is removed.
        if (mObservables == null || mObservables!!.isEmpty()) {
            mObservables = null
            return
        }
        // expiredTokenTime holds when a token was last requested. A stored value of 5,000 triggers
        // a refresh only once the current time exceeds 3,605,000 ms.
        if (BaseApp.instance.expiredTokenTime == 0L
                || System.currentTimeMillis() > BaseApp.instance.expiredTokenTime + 1000 * 60 * 60) {
            // The timestamp is written before the token call returns, so other requests within the
            // next hour skip the refresh even if this one fails.
            BaseApp.instance.expiredTokenTime = System.currentTimeMillis()
            mTokenParameter.ext = BaseApp.instance.expiredTokenTime
            BaseApp.instance.retrofit.create(TokenService::class.java).getToken(mTokenParameter)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // The index counts down: with three queued requests, the first reports 2,
                        // then 1, then 0 as the list shrinks.
                        val mIndex = mObservables!!.size - 1
                        val disposable = mObservables!!.first()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(Consumer<Any> { onResponse(it!!) },
                                        Consumer<Throwable> {
                                            it.printStackTrace()
                                            // On error the head is not removed and no recursion
                                            // happens, so the remaining requests stay queued and
                                            // are not sent.
                                            onFail(mIndex, it)
                                        }, Action {
                                    onSuccess(mIndex)
                                    // Removal comes after onSuccess, so mIndex still counted this
                                    // request; the recursive call re-checks the token age before
                                    // sending the next request.
                                    mObservables!!.removeAt(0)
                                    doMultiRequest(onResponse, onSuccess, onFail)
                                })
                        mDisposables.add(disposable)
                    }, {
                        // The token-failure path sends the queued request anyway, the same way as
                        // the success path.
                        val mIndex = mObservables!!.size - 1
                        val disposable = mObservables!!.first()
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(Consumer<Any> { onResponse(it!!) },
                                        Consumer<Throwable> {
                                            it.printStackTrace()
                                            onFail(mIndex, it)
                                        }, Action {
                                    onSuccess(mIndex)
                                    mObservables!!.removeAt(0)
                                    doMultiRequest(onResponse, onSuccess, onFail)
                                })
                        mDisposables.add(disposable)
                    })
        } else {
            val mIndex = mObservables!!.size - 1
            val disposable = mObservables!!.first().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer<Any> { onResponse(it!!) },
                            Consumer<Throwable> {
                                // Unlike the token paths, errors here are not printed before
                                // onFail.
                                onFail(mIndex, it)
                            }, Action {
                        onSuccess(mIndex)
                        mObservables?.removeAt(0)
                        doMultiRequest(onResponse, onSuccess, onFail)
                    })
            mDisposables.add(disposable)
        }
    }

    override fun loadFromNetWork(pageIndex: String?, mDbTag: String, liveData: MutableLiveData<@UnsafeVariance M>, requestListener: RequestListener) {
        // If createRequest(pageIndex) returns null, this call does nothing.
        val observable = createRequest(pageIndex)
        if (observable != null) {
            if (BaseApp.instance.expiredTokenTime == 0L
                    || System.currentTimeMillis() > BaseApp.instance.expiredTokenTime + 1000 * 60 * 60) {
                BaseApp.instance.expiredTokenTime = System.currentTimeMillis()
                mTokenParameter.ext = BaseApp.instance.expiredTokenTime
                BaseApp.instance.retrofit.create(TokenService::class.java).getToken(mTokenParameter)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer<TokenModel> {
                            val disposable = observable
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({
                                        // Each emitted item replaces the LiveData value and is
                                        // then handed to saveToDb with the same page and tag.
                                        liveData.setValue(it)
                                        saveToDb(pageIndex, mDbTag, it)
                                    }, { requestListener.onError(it) }, {
                                        // onFinish runs only on completion; an error calls onError
                                        // instead.
                                        requestListener.onFinish()
                                    })
                            mDisposables.add(disposable)
                        }, CriRepositoryLoadFromNetWorkClosure2(this, observable, liveData, pageIndex, mDbTag, requestListener))
            } else {
                // the serialized result is not used
                Gson().toJson(observable)
                // The token is still fresh, so the request is sent directly.
                val disposable = observable
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer<M> {
                            Gson().toJson(it)
                            liveData.setValue(it)
                            saveToDb(pageIndex, mDbTag, it)
                        }, CriRepositoryLoadFromNetWorkMDisposableClosure2(requestListener),
                                CriRepositoryLoadFromNetWorkMDisposableClosure3(requestListener))
                mDisposables.add(disposable)
            }
        }
    }

    /**
     * The default has no cache and returns null for every tag and page.
     */
    override fun loadDataFromDb(mDbTag: String?, mPage: String): M? {
        return null
    }

    /**
     * This is a no-op by default, so results are kept only in LiveData unless a subclass overrides
     * it.
     */
    override fun saveToDb(mPage: String?, mDbTag: String, mData: @UnsafeVariance M) {
    }

    override fun createRequest(): List<Observable<*>>? {
        return null
    }

}
