/*
 * A subscribe-time callback that gets the request's Disposable and does nothing with it.
 */
package cn.tortaren.www.revision.recommend

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

/**
 * Description:Loadin请求
 */
internal object NewSubscriptionListFragmentSelectSubscriptionClosure : Consumer<Disposable> {
    override fun accept(disposable: Disposable?) {

    }
}
