/*
 * Declares a single operation that creates a subject from a CreateSubjectBody.
 */
package cn.tortaren.www.chinanews.subscribe.base

import cn.tortaren.www.chinanews.subscribe.model.CreateSubjectBody

interface CreateSubjectPresenter {

    fun createSubject(body: CreateSubjectBody)
}
