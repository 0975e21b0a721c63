package cn.tortaren.www.revision.live.radioplayer

import io.reactivex.functions.Action

/**
 * Completion action of the reservation request; does nothing.
 */
internal object RadioPlaybillAdapterSetSubscribeClosure3 : Action {
    override fun run() {}
}
