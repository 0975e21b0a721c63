/*
 * Completion callback for RxJava subscriptions whose run does nothing.
 */
package cn.tortaren.www.revision.live.language

import io.reactivex.functions.Action

internal object LanguageRadioCompleteAction : Action {
    override fun run() {

    }
}
