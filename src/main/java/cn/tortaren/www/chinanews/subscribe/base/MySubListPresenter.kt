/*
 * One-method contract whose only call takes a MyCreateSubBody and returns nothing.
 */
package cn.tortaren.www.chinanews.subscribe.base

import cn.tortaren.www.chinanews.subscribe.model.MyCreateSubBody

interface MySubListPresenter{
    fun loadMyCreateSub(body:MyCreateSubBody)
}
