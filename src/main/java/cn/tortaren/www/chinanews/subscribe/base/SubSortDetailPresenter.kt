/*
 * One-method contract whose only call takes a SubjectSortBody and returns no value.
 */
package cn.tortaren.www.chinanews.subscribe.base

import cn.tortaren.www.chinanews.subscribe.model.SubjectSortBody

interface SubSortDetailPresenter{
    fun loadSortDetail(body:SubjectSortBody)
}
