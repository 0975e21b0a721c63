/*
 * Completion action of the cancel-favourite request; it does nothing.
 */
package cn.tortaren.www.revision.live.hot

import io.reactivex.functions.Action

internal object RadioBannerAdapterCancelFavoriteClosure3 : Action {
    override fun run() {}
}
