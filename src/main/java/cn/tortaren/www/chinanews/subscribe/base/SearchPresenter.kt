/*
 * One-method contract whose only call takes a SearchBody and returns no value.
 */
package cn.tortaren.www.chinanews.subscribe.base

import cn.tortaren.www.chinanews.subscribe.model.SearchBody

interface SearchPresenter{
    fun loadFirstList(body:SearchBody)
}
