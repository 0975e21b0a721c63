package cn.tortaren.www.revision.live.hot

import io.reactivex.functions.Action

/**
 * Completion action of the praise request; does nothing.
 */
internal object LiveHotListAdapterPraiseClosure3 : Action {
    override fun run() {
    }
}
