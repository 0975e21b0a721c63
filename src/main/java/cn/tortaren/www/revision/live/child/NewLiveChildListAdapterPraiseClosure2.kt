/*
 * RxJava error consumer that prints the stack trace and toasts the message on the application
 * context; a null message shows as "null".
 */
package cn.tortaren.www.revision.live.child

import cn.tortaren.www.chinanews.app.ChinaNewsApp
import io.reactivex.functions.Consumer
import org.jetbrains.anko.toast

object NewLiveChildListAdapterPraiseClosure2 : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
        ChinaNewsApp.mInstance.toast(e.message.toString())
    }
}
