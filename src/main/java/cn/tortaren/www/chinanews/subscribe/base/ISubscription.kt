/*
 * Single-method contract named sub that takes a DeleteSubscriptionBody and returns nothing.
 */
package cn.tortaren.www.chinanews.subscribe.base

import cn.tortaren.www.chinanews.subscribe.model.DeleteSubscriptionBody

interface ISubscription {
    fun sub(body:DeleteSubscriptionBody)
}
