/*
 * Supplies a timer that emits 0, 1, 2… every 200 ms until disposed; each subscription starts its
 * own count.
 */
package cn.tortaren.www.chinanews.newsDetail

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

object NewsDetailActivityMObservableClosure2: () -> Observable<Long> {

    override fun invoke(): Observable<Long> {
        return Observable.interval(200, TimeUnit.MILLISECONDS)
    }
}
