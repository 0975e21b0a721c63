/*
 * Handles a failed menu edit by showing the error message on the presenter's view. Unless the edit
 * came from an item click, it closes the screen with the given intent one second later.
 */
package cn.tortaren.www.revision.menu

import android.content.Intent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class NewMenuContractPresenterEditMenuListClosure3(
    private val presenter: NewMenuContract.Presenter,
    private val isItemClick: Boolean,
    private val intent: Intent?
) :
    (Int, Throwable) -> Unit {
    override fun invoke(retryTimes: Int, throwable: Throwable) {
        val view = presenter.mView
        // 提醒错误信息
        view.showErrMessage(throwable.message ?: throwable.toString())
        // 若不是点击条目触发的编辑，则在失败1秒后结束编辑界面
        if (!isItemClick) {
            // This emits once after a one-second delay, so finishActivity runs a single time on
            // the main thread.
            Observable.intervalRange(0, 1, 1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    presenter.mView.finishActivity(intent)
                }
        }
    }
}
