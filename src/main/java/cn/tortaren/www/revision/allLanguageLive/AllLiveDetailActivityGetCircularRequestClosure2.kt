/*
 * Receives errors from the CircularInfoModel request and discards them without any action.
 */
package cn.tortaren.www.revision.allLanguageLive

import io.reactivex.functions.Consumer

/**
 * CircularInfoModel 请求错误处理
 */
internal object AllLiveDetailActivityGetCircularRequestClosure2 : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
