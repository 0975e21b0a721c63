/*
 * Subscribes the stored request again whenever it receives an error, running it on the io
 * scheduler and observing on the Android main thread.
 */
package www.tortaren.cn.library.data.repository

import android.arch.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

internal class CriRepositoryLoadFromNetWorkClosure2<M>(
    internal val repository: CriRepository<M>,
    internal val request: Observable<M>,
    internal val liveData: MutableLiveData<M>,
    internal val pageIndex: String?,
    internal val dbTag: String,
    internal val requestListener: RequestListener
) : Consumer<Throwable> {

    override fun accept(t: Throwable?) {
        // The throwable is ignored; failures and completion of this new subscription go to
        // requestListener.
        val disposable = request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CriRepositoryLoadFromNetWorkClosure2x1(this),
                        LoadFromNetWorkError(this),
                        LoadFromNetWorkFinish(this))

        // Adding it to the repository's composite lets the repository dispose it along with its
        // other subscriptions.
        repository.mDisposables.add(disposable)
    }
}
