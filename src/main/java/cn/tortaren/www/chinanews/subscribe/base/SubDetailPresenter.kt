/*
 * One-method contract whose only call takes a SubjectListBody and returns no value.
 */
package cn.tortaren.www.chinanews.subscribe.base

import cn.tortaren.www.chinanews.subscribe.model.SubjectListBody

interface SubDetailPresenter{
    fun loadSubList(body:SubjectListBody)
}
