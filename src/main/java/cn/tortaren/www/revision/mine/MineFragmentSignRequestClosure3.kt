/*
 * Completion action that does nothing when run.
 */
package cn.tortaren.www.revision.mine

import io.reactivex.functions.Action

internal object MineFragmentSignRequestClosure3 : Action {
    override fun run() {}
}
