package cn.tortaren.www.revision.bind

import io.reactivex.functions.Action

internal object BindEmailActivitySendCodeClosure3 : Action {
    override fun run() {
        // Nothing to do on completion.
    }
}
