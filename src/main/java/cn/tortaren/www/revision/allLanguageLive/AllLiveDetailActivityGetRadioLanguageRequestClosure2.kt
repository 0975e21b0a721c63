/*
 * Receives errors from the radio language request and discards them without action.
 */
package cn.tortaren.www.revision.allLanguageLive

import io.reactivex.functions.Consumer

/**
 * 电台语言请求数据错误处理
 */
internal object AllLiveDetailActivityGetRadioLanguageRequestClosure2 : Consumer<Throwable> {
    override fun accept(p0: Throwable?) {
    }
}
