/*
 * RxJava completion Action whose run does nothing when called.
 */
package cn.tortaren.www.revision.live.child

import io.reactivex.functions.Action

object NewLiveChildListAdapterPraiseClosure3 : Action {
    override fun run() {
    }
}
