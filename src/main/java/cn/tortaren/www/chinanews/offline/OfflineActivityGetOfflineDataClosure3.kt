/*
 * An RxJava Action whose run has an empty body and does nothing.
 */
package cn.tortaren.www.chinanews.offline

import io.reactivex.functions.Action

/**
 * 获取服务器数据成功
 */
internal object OfflineActivityGetOfflineDataClosure3 : Action {
    override fun run() {
    }
}
