/*
 * An RxJava completion action for fetching bind info that does nothing.
 */
package cn.tortaren.www.revision.mine

import io.reactivex.functions.Action

object AccountActivityGetBindInfoClosure3 : Action {
    override fun run() {
    }
}
