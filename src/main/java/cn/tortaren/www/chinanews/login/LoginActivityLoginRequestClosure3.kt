/*
 * An RxJava Action whose run is empty, so invoking it does nothing.
 */
package cn.tortaren.www.chinanews.login

import io.reactivex.functions.Action

internal object LoginActivityLoginRequestClosure3 : Action {
    override fun run() {}
}
