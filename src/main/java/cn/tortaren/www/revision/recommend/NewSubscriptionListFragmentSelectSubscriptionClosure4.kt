/*
 * A completion action whose empty run body does nothing on completion.
 */
package cn.tortaren.www.revision.recommend

import io.reactivex.functions.Action

internal object NewSubscriptionListFragmentSelectSubscriptionClosure4 : Action {
    override fun run() {

    }
}
