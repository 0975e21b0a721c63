/*
 * Completion action that performs no work when run.
 */
package cn.tortaren.www.revision.mine

import io.reactivex.functions.Action

internal object MineFragmentOnResumeClosure6 : Action {

    override fun run() {
    }
}
