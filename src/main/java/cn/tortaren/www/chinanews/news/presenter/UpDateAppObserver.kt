/*
 * Receives the update-check result from an ApiObserver stream and, when the first entry reports an
 * update, downloads the package with FileDownloader and hands it to the system installer. Data
 * flows from onNext into the download task, and the task's completed callback builds an
 * ACTION_VIEW intent for the saved file. The apkFile chosen before the download is both the path
 * the downloader writes to and the file later offered to the installer, so the two always agree.
 * The other stream callbacks only defer to the base class, and the other download callbacks are
 * empty.
 */
package cn.tortaren.www.chinanews.news.presenter

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.support.design.widget.CoordinatorLayout
import android.support.v4.content.FileProvider
import android.support.v7.app.AppCompatActivity

import cn.tortaren.www.chinanews.api.constant.ApiConstant
import cn.tortaren.www.chinanews.news.update.UpDate
import cn.tortaren.www.chinanews.news.update.UpdateInfo

import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader

import io.reactivex.disposables.Disposable

import java.io.File

import www.crionline.cn.crilibrary.api.observer.ApiObserver

class UpDateAppObserver(private val presenter: NewsPresenter,
                        activity: AppCompatActivity,
                        superActivity: AppCompatActivity,
                        superView: CoordinatorLayout) : ApiObserver<UpdateInfo>(superActivity, superView) {
    override fun onSubscribe(d: Disposable?) {
        super.onSubscribe(d)
    }

    override fun onNext(t: UpdateInfo) {
        super.onNext(t)
        // A download starts only when isUpdate equals ApiConstant.SUCCESS, and any other value
        // leaves the observer idle. Only the first element of voList is read, so the list must
        // hold at least one entry, or indexing throws.
        if (t.voList[0].isUpdate == ApiConstant.SUCCESS) {
            // the installer gets the package through the file provider from Android 7 on, so it stays in the app's own storage
            val apkFile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) File(activity.cacheDir, "app.apk")
                          else File(Environment.getExternalStorageDirectory().absolutePath + "/download/app.apk")
            // setPath fixes where the bytes are written, and start() queues the task. Its progress
            // and outcome then arrive only through the listener below.
            FileDownloader
                    .getImpl()
                    .create(t.voList[0].URL)
                    .setPath(apkFile.absolutePath)
                    .setListener(object : FileDownloadListener() {
                        override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                        }

                        override fun connected(task: BaseDownloadTask?, etag: String?, isContinue: Boolean, soFarBytes: Int, totalBytes: Int) {
                        }

                        override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {

                        }

                        override fun blockComplete(task: BaseDownloadTask?) {
                        }

                        override fun retry(task: BaseDownloadTask?, ex: Throwable?, retryingTimes: Int, soFarBytes: Int) {
                        }

                        // Runs once the whole file has been written to apkFile. It builds a view
                        // intent typed as an Android package archive, so the system opens the file
                        // with the package installer.
                        override fun completed(task: BaseDownloadTask) {
                            val install = Intent(Intent.ACTION_VIEW)
                            install.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                install.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                                // The authority is the package name plus ".share", which must
                                // match a FileProvider declared for this app. apkFile must lie in
                                // a directory that provider exposes, otherwise getUriForFile
                                // throws IllegalArgumentException.
                                val contentUri = FileProvider.getUriForFile(
                                        activity,
                                        activity.packageName.toString() + ".share", apkFile)
                                install.setDataAndType(contentUri, "application/vnd.android.package-archive")
                            } else {

                                // Before Android 7 a plain file URI pointing into the shared
                                // download folder is passed directly, with no provider or
                                // permission grant.
                                install.setDataAndType(Uri.fromFile(apkFile),
                                        "application/vnd.android.package-archive")
                            }
                            activity.startActivity(install)
                        }

                        override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {

                        }

                        // Download failures are not reported here, so the installer is simply
                        // never started.
                        override fun error(task: BaseDownloadTask, e: Throwable) {
                        }

                        override fun warn(task: BaseDownloadTask) {

                        }


                    })
                    .start()
        }
    }

    override fun onComplete() {
        super.onComplete()
    }

    /**
     * Overrides the base hook with no action.
     */
    override fun requestFinish() {
    }

    override fun onError(e: Throwable) {
        super.onError(e)
    }

}
