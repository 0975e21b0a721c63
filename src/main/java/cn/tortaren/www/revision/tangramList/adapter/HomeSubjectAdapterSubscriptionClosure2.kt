/*
 * A singleton error consumer, so one shared instance can serve as any handler.
 */
package cn.tortaren.www.revision.tangramList.adapter

import io.reactivex.functions.Consumer

object HomeSubjectAdapterSubscriptionClosure2 : Consumer<Throwable> {
    // Subscription errors are ignored
    override fun accept(e: Throwable) {
    }
}
