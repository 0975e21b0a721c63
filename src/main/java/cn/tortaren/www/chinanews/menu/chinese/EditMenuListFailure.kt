/*
 * Handles a failed menu edit by showing the error through the presenter's view and, unless the
 * edit came from an item click, closing the screen afterwards.
 */
package cn.tortaren.www.chinanews.menu.chinese

import android.content.Intent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class EditMenuListFailure(private val presenter: MenuContract.Presenter, private val isItemClick: Boolean, private val intent: Intent) : (Int, Throwable) -> Unit {
    override fun invoke(i: Int, e: Throwable) {
        with(presenter.mView) {
            // Falls back to the exception's string form when e.message is null.
            showErrMessage(e.message ?: e.toString())
            if (!isItemClick) {
                // A count of 1 with an initial delay of 1 emits once after one second, so
                // finishActivity runs a single time on the main thread.
                Observable.intervalRange(0L, 1L, 1, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe { presenter.mView.finishActivity(intent) }
            }
        }
    }
}
