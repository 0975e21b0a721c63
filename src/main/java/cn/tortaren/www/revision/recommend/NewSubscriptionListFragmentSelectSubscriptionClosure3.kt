/*
 * An error callback that ignores the Throwable, so failures have no effect.
 */
package cn.tortaren.www.revision.recommend

import io.reactivex.functions.Consumer

internal object NewSubscriptionListFragmentSelectSubscriptionClosure3 : Consumer<Throwable> {
    override fun accept(e: Throwable?) {

    }
}
