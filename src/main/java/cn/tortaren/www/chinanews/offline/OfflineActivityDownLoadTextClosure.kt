/*
 * Clears old offline data before a fresh download when given true: it resets the activity's
 * position, child position and cancel flag, deletes the saved file and the news directory off the
 * UI thread, then asks the activity for new data on the UI thread.
 */
package cn.tortaren.www.chinanews.offline

import io.reactivex.functions.Consumer

/**
 * 执行下载操作
 */
internal class OfflineActivityDownLoadTextClosure (val activity: OfflineActivity) : Consumer<Boolean> {
    override fun accept(aBoolean: Boolean) {
        // A false value does nothing.
        if (aBoolean) {
            activity.position = 0
            activity.childPosition = 0
            activity.isCancel = false
            Thread(Runnable {

                activity.runOnUiThread {
                    activity.loadDialog.show(activity.supportFragmentManager, "loading")
                }

                if (activity.offlineFile.exists()) {
                    activity.offlineFile.delete()
                }
                if (activity.offlineNewsFile.exists()) {
                    // A directory's delete only succeeds once it is empty, so its files go first.
                    val files = activity.offlineNewsFile.listFiles()
                    for (i in files) {
                        i.delete()
                    }
                    activity.offlineNewsFile.delete()
                }
                activity.runOnUiThread {
                    activity.getOfflineData()
                }
            }).start()

        }
    }
}
