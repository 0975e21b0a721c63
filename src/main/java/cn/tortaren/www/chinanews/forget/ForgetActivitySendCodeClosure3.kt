/*
 * An RxJava Action singleton whose run method does nothing when called.
 */
package cn.tortaren.www.chinanews.forget

import io.reactivex.functions.Action

internal object ForgetActivitySendCodeClosure3 : Action {
    override fun run() {}
}
