/*
 * Error callback that logs the given id under a dashed tag and prints the throwable's stack trace.
 */
package cn.tortaren.www.chinanews.channel

import android.util.Log

internal object ChannelContractPresenterRequestMenuDataClosure3 : (Int, Throwable) -> Unit {
    override fun invoke(id: Int, t: Throwable) {
        Log.e("------", "-----$id-----")
        t.printStackTrace()
    }
}
