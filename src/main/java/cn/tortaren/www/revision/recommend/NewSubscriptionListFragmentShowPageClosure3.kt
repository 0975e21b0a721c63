/*
 * An error callback that drops the Throwable, so failures pass without effect.
 */
package cn.tortaren.www.revision.recommend

import io.reactivex.functions.Consumer

internal object NewSubscriptionListFragmentShowPageClosure3 : Consumer<Throwable> {
    override fun accept(t: Throwable?) {

    }
}
