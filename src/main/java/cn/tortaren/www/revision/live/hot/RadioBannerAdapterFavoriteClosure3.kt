/*
 * Completion action of the favourite request; it does nothing.
 */
package cn.tortaren.www.revision.live.hot

import io.reactivex.functions.Action

internal object RadioBannerAdapterFavoriteClosure3 : Action {
    override fun run() {}
}
