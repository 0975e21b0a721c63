/*
 * Receives errors from the language edition request and discards them without action.
 */
package cn.tortaren.www.revision.allLanguageLive

import io.reactivex.functions.Consumer

/**
 * LanguageEdition 请求数据错误处理
 */
internal object AllLiveDetailActivityGetEditionRequestClosure2 : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
    }
}
