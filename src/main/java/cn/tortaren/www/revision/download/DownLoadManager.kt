/*
 * Starts file downloads through the FileDownloader library and tracks each active one by its
 * DownLoadData id in shared top-level collections. download tags the task with that id, records
 * it, and starts it. Callers register a CompletedView and FrameLayout under the same id so that
 * progress events can update the view. On completion or error the listener passes the id to the
 * matching callback and then removes the id from every tracking collection. All other listener
 * events do nothing.
 */
package cn.tortaren.www.revision.download

import android.content.Context
import android.util.Log
import android.widget.FrameLayout

import cn.tortaren.www.chinanews.widget.CompletedView
import cn.tortaren.www.revision.data.DownLoadData

import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader

import java.io.File

/**
 * Holds every started task until it completes or fails.
 */
private var tasks = ArrayList<BaseDownloadTask>()

/**
 * Ids of downloads still running; an id added twice stays listed once after the first removal.
 */
val downloadingId = ArrayList<String>()

/**
 * Progress views keyed by download id, filled by callers and cleared when the download ends.
 */
val downView = HashMap<String, CompletedView>()

val downLayoutView = HashMap<String, FrameLayout>()

fun Context.download(data: DownLoadData, onComplete: (String) -> Unit, onError: (String) -> Unit) {
    // The id is recorded before the task starts, so it is listed as soon as download returns.
    downloadingId.add(data.id)
    val task = FileDownloader.getImpl().create(data.resource)
            .setPath(data.path).setTag(data.id)
            .setListener(object : FileDownloadListener() {
                override fun warn(task: BaseDownloadTask) {

                }

                override fun completed(task: BaseDownloadTask) {
                    // The callback runs before the id is dropped from the maps, so it can still
                    // read this id's views.
                    onComplete(task.tag as String)
                    tasks.remove(task)
                    downloadingId.remove(task.tag as String)
                    downLayoutView.remove(task.tag as String)
                    downView.remove(task.tag as String)
                }

                override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                    val view = downView[task.tag as String]
                    // Percent of bytes received: 512 of 2048 bytes gives 25.
                    view?.progress = (soFarBytes / (totalBytes.toDouble()) * 100).toInt()
                    Log.e("----", "" + (soFarBytes / (totalBytes.toDouble()) * 100).toInt())
                }

                override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {

                }

                override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {

                }

                override fun connected(task: BaseDownloadTask?, etag: String?, isContinue: Boolean, soFarBytes: Int, totalBytes: Int) {

                }

                override fun retry(task: BaseDownloadTask?, ex: Throwable?, retryingTimes: Int, soFarBytes: Int) {

                }

                override fun error(task: BaseDownloadTask, e: Throwable) {
                    onError(task.tag as String)
                    e.printStackTrace()
                    // Deletes the partial file and clears the library's stored state for this task
                    // id and path.
                    File(data.path).delete()
                    FileDownloader.getImpl().clear(task.id, data.path)
                    tasks.remove(task)
                    downloadingId.remove(task.tag as String)
                    downLayoutView.remove(task.tag as String)
                    downView.remove(task.tag as String)
                }

                override fun blockComplete(task: BaseDownloadTask?) {

                }
            })
    task.start()
    tasks.add(task)
}
