package cn.tortaren.www.revision.live.hot

import cn.tortaren.www.chinanews.app.ChinaNewsApp

import io.reactivex.functions.Consumer

import org.jetbrains.anko.toast

/**
 * Reports a failed praise request with a toast.
 */
internal object LiveHotListAdapterPraiseClosure2 : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
        ChinaNewsApp.mInstance.toast(t.message.toString())
    }
}
