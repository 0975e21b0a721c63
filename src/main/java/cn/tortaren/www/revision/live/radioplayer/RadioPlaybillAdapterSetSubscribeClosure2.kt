package cn.tortaren.www.revision.live.radioplayer

import cn.tortaren.www.chinanews.app.ChinaNewsApp

import io.reactivex.functions.Consumer

import org.jetbrains.anko.toast

/**
 * Reports a failed reservation request with a toast.
 */
internal object RadioPlaybillAdapterSetSubscribeClosure2 : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        ChinaNewsApp.mInstance.toast(e.message.toString())
    }
}
