/*
 * Error callback of the favourite request: it toasts the exception message, or "null" when there
 * is none.
 */
package cn.tortaren.www.revision.live.hot

import cn.tortaren.www.chinanews.app.ChinaNewsApp

import io.reactivex.functions.Consumer

import org.jetbrains.anko.toast

internal object RadioBannerAdapterFavoriteClosure2 : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        ChinaNewsApp.mInstance.toast(e.message.toString())
    }
}
