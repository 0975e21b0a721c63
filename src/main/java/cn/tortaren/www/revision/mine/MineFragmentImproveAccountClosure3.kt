/*
 * Completion action for the account-improvement request that does nothing when run.
 */
package cn.tortaren.www.revision.mine

import io.reactivex.functions.Action

internal object MineFragmentImproveAccountClosure3 : Action {

    override fun run() {
    }
}
