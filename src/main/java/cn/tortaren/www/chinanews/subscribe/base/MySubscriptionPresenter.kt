/*
 * One-method contract whose only call takes a MySubscriptionBody and returns nothing.
 */
package cn.tortaren.www.chinanews.subscribe.base

import cn.tortaren.www.chinanews.subscribe.model.MySubscriptionBody

interface MySubscriptionPresenter{
    fun loadMySub(body:MySubscriptionBody)
}
