/*
 * One-method contract whose only call takes an AllSortBody and returns no value.
 */
package cn.tortaren.www.chinanews.subscribe.base

import cn.tortaren.www.chinanews.subscribe.model.AllSortBody

interface SubAllSortPresenter{
    fun loadSort(body:AllSortBody)
}
