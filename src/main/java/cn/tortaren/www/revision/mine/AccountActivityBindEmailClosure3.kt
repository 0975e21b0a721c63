/*
 * An RxJava completion action for email binding that does nothing.
 */
package cn.tortaren.www.revision.mine

import io.reactivex.functions.Action

object AccountActivityBindEmailClosure3 : Action {
    override fun run() {
    }
}
