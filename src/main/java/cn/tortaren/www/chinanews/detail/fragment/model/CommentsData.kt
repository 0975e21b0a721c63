/*
 * Wraps a list of Comment records under the voList field.
 */
package cn.tortaren.www.chinanews.detail.fragment.model

data class CommentsData(val voList: List<Comment>)
