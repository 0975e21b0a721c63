/*
 * It takes a DeleteSubscriptionBody like ISubscription.sub does, but neither interface extends the
 * other.
 */
package cn.tortaren.www.chinanews.subscribe.base

import cn.tortaren.www.chinanews.subscribe.model.DeleteSubscriptionBody

interface SubscriptionPresenter{
    fun subscription(body:DeleteSubscriptionBody)
}
