/*
 * One-method contract whose only call takes a SubPushNewsBody and returns no value.
 */
package cn.tortaren.www.chinanews.subscribe.base

import cn.tortaren.www.chinanews.subscribe.model.SubPushNewsBody

interface SubPushNewsPresenter{
    fun getPushNews(body:SubPushNewsBody)
}
