/*
 * Supplies a counter observable that emits 0, 1, 2 and up, one value per second after a one-second
 * delay.
 */
package cn.tortaren.www.revision.live.language

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

internal object MObservableProvider : () -> Observable<Long> {
    override fun invoke(): Observable<Long> {
        return Observable.interval(1, TimeUnit.SECONDS)
    }
}
