/*
 * Wraps one CreateSubjectModel in a property whose name matches CreateSubjectBody's default
 * interfaceId, subscribe_01.
 */
package cn.tortaren.www.chinanews.subscribe.model

data class CreateSubject(
    var subscribe_01: CreateSubjectModel
)
