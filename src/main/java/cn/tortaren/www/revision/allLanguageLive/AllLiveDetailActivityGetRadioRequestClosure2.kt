/*
 * Receives errors from the radio request and discards them without action.
 */
package cn.tortaren.www.revision.allLanguageLive

import io.reactivex.functions.Consumer

/**
 * 电台请求数据错误处理
 */
internal object AllLiveDetailActivityGetRadioRequestClosure2 : Consumer<Throwable> {
    override fun accept(p0: Throwable?) {
    }
}
