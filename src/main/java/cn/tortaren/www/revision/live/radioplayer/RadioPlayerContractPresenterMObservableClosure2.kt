/*
 * Supplies a stream that emits 0, 1, 2 and so on, one value each second, and never completes.
 */
package cn.tortaren.www.revision.live.radioplayer

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

internal object RadioPlayerContractPresenterMObservableClosure2 : () -> Observable<Long> {

    override fun invoke(): Observable<Long> = Observable.interval(1, TimeUnit.SECONDS)

}
