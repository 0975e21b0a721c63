/*
 * One-method contract whose only call takes a MySubListBody and returns no value.
 */
package cn.tortaren.www.chinanews.subscribe.base

import cn.tortaren.www.chinanews.subscribe.model.MySubListBody

interface SubListPresenter{
    fun loadList(body:MySubListBody)
}
