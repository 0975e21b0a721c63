/*
 * Final callback for the radio request; it runs nothing.
 */
package cn.tortaren.www.revision.allLanguageLive

import io.reactivex.functions.Action

/**
 * 电台请求最终处理
 */
internal object AllLiveDetailActivityGetRadioRequestClosure3 : Action {
    override fun run() {
    }
}
