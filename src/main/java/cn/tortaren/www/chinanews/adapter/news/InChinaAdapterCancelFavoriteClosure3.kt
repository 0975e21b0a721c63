/*
 * RxJava Action whose run does nothing, usable as a no-op callback.
 */
package cn.tortaren.www.chinanews.adapter.news

import io.reactivex.functions.Action

internal object InChinaAdapterCancelFavoriteClosure3 : Action {
    override fun run() {
    }
}
