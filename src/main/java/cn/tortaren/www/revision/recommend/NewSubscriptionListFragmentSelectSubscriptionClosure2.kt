/*
 * Sets the shared Constant.ishavesub flag from whether the received subscription's voList holds
 * any entries.
 */
package cn.tortaren.www.revision.recommend

import cn.tortaren.www.chinanews.subscribe.model.MySubscription
import cn.tortaren.www.revision.base.Constant
import io.reactivex.functions.Consumer

internal object NewSubscriptionListFragmentSelectSubscriptionClosure2 : Consumer<MySubscription> {
    override fun accept(subscription: MySubscription?) {
        // An empty voList sets the flag false, and any entry sets it true.
        if (subscription!!.voList.size != 0) {
            Constant.ishavesub = true
        } else {
           Constant.ishavesub = false
        }
    }
}
