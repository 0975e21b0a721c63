/*
 * One-method contract whose only call takes a SubPushBody and returns no value.
 */
package cn.tortaren.www.chinanews.subscribe.base

import cn.tortaren.www.chinanews.subscribe.model.SubPushBody

interface SubPushPresenter{
    fun push(body:SubPushBody)
}
