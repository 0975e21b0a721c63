/*
 * Supplies a new RxJava interval emitting 0, 1, 2 and onward every 200 ms, first after 200 ms,
 * until disposed.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage

import io.reactivex.Observable
import java.util.concurrent.TimeUnit

internal object OtherNewsDetailActivityMObservableClosure2 : () -> Observable<Long> {
    override fun invoke(): Observable<Long> = Observable.interval(200, TimeUnit.MILLISECONDS)
}
