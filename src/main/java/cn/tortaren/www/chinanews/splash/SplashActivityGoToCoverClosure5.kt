/*
 * Shared RxJava Action that does nothing when run.
 */
package cn.tortaren.www.chinanews.splash

import io.reactivex.functions.Action

internal object SplashActivityGoToCoverClosure5 : Action {
    override fun run() {}
}
