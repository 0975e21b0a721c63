/*
 * Final callback for the radio language request; it runs nothing.
 */
package cn.tortaren.www.revision.allLanguageLive

import io.reactivex.functions.Action

/**
 * 电台语言请求最终处理
 */
internal object AllLiveDetailActivityGetRadioLanguageRequestClosure3 : Action {
    override fun run() {
    }
}
