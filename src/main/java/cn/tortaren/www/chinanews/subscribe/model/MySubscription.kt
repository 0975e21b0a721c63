/*
 * Wraps a read-only List of MySubscriptionData entries in one data object.
 */
package cn.tortaren.www.chinanews.subscribe.model


data class MySubscription(var voList:List<MySubscriptionData>)
