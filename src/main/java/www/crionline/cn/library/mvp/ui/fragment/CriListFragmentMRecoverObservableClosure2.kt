/*
 * Builds an observable that emits once after a one-second delay, with its timing on the io
 * scheduler and its delivery on the Android main thread.
 */
package www.crionline.cn.library.mvp.ui.fragment

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

internal object CriListFragmentMRecoverObservableClosure2 : () -> Observable<Long> {
    override fun invoke(): Observable<Long> {
        return Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
