/*
 * Supplies a fresh `Observable` that emits increasing Long ticks, starting at 0, every 200
 * milliseconds.
 */
package cn.tortaren.www.chinanews.subscribe.news

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

object SubNewsDetailActivityMObservableClosure2 : () -> Observable<Long> {
    override fun invoke(): Observable<Long> {
        return Observable.interval(200, TimeUnit.MILLISECONDS)
    }
}
