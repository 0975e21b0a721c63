/*
 * A completion action with an empty run, so completion triggers nothing.
 */
package cn.tortaren.www.revision.recommend

import io.reactivex.functions.Action

internal object NewSubscriptionListFragmentShowPageClosure4 : Action {
    override fun run() {

    }
}
