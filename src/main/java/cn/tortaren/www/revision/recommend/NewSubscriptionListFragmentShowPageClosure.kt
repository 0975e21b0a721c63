/*
 * A subscribe-time callback that receives the Disposable and ignores it, keeping no reference.
 */
package cn.tortaren.www.revision.recommend

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

internal object NewSubscriptionListFragmentShowPageClosure : Consumer<Disposable> {
    override fun accept(t: Disposable?) {

    }
}
