/*
 * Base RxJava observer for API calls that drives on-screen feedback: an optional loading dialog, a
 * hint shown in the root layout on success or error, and a requestFinish callback for subclasses.
 * Both terminal paths wait LOAD_TIME seconds before acting, so the loading dialog stays up
 * briefly, and then close it. requestFinish runs only when no error was seen. A loadText or
 * success of 0 means no loading dialog or no success hint.
 */
package www.crionline.cn.crilibrary.api.observer

import android.support.design.widget.CoordinatorLayout
import android.support.v7.app.AppCompatActivity
import android.util.Log

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit

import retrofit2.HttpException

import www.crionline.cn.crilibrary.R
import www.crionline.cn.crilibrary.api.exception.ApiException
import www.crionline.cn.crilibrary.application.CoreApp
import www.crionline.cn.crilibrary.utils.IS_DEBUG
import www.crionline.cn.crilibrary.utils.alertMessage

abstract class ApiObserver<T> (
        var activity: AppCompatActivity,
        var rootView: CoordinatorLayout,
        var loadText: Int = 0,
        var success: Int = 0
): Observer<T> {

    /**
     * Built lazily and only touched behind loadText != 0 checks, so a zero loadText never reaches
     * getString.
     */
    private val loadDialog: LoadDialogFragment by lazy {LoadDialogFragment.newInstance(CoreApp.instance.getString(loadText))}
    private var errorMessage: String? = null
    private var isSuccess = true
    private val LOAD_TIME = 2L

    override fun onSubscribe(d: Disposable?) { }

    override fun onNext(t: T) {
        if (loadText != 0) showLoadView()
        isSuccess = true
    }

    override fun onError(e: Throwable) {
        when (e) {
            is HttpException -> errorMessage = e.message
            is UnknownHostException -> errorMessage = e.message
            is SocketTimeoutException -> errorMessage = e.message
            is ApiException -> errorMessage = e.message
            else -> errorMessage = "Error"
        }
        // Cleared here so closeDialogView skips requestFinish after a failure.
        isSuccess = false
        Observable.timer(LOAD_TIME, TimeUnit.SECONDS).subscribe({
            showHintDialog(errorMessage!!)
            closeDialogView()
        })
    }

    override fun onComplete() {
        if (success != 0) {
            Observable.timer(LOAD_TIME, TimeUnit.SECONDS).subscribe({
                showHintDialog(CoreApp.instance.getString(success))
                closeDialogView()
            })
        } else {
            Observable.timer(LOAD_TIME, TimeUnit.SECONDS).subscribe({ closeDialogView() })
        }
    }

    private fun showLoadView() {
        if (IS_DEBUG) Log.e(ApiObserver::class.java.simpleName, "showLoadView")
        loadDialog.show(activity.supportFragmentManager, "loadDialog")
    }

    private fun showHintDialog(message: String) {
        alertMessage(CoreApp.instance, rootView, message, R.color.weak_red)
    }

    private fun closeDialogView() {
        // The loadText check comes first so the lazy dialog is not created just to test isVisible.
        if (loadText != 0 && loadDialog.isVisible) loadDialog.dismiss()
        if (isSuccess) requestFinish()
    }

    abstract fun requestFinish()
}
