/*
 * Completion action for the praise request that does nothing when the request completes.
 */
package cn.tortaren.www.revision.live.radioplayer

import io.reactivex.functions.Action

internal object RadioPlayerContractPresenterPraiseClosure3 : Action {

    override fun run() {}

}
