/*
 * Final callback for the language edition request; it runs nothing.
 */
package cn.tortaren.www.revision.allLanguageLive

import io.reactivex.functions.Action

/**
 * LanguageEdition 请求最终处理
 */
internal object AllLiveDetailActivityGetEditionRequestClosure3 : Action {
    override fun run() {
    }
}
