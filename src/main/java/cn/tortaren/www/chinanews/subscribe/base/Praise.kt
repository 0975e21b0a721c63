/*
 * Data class wrapping a nullable PraiseData list that defaults to null, not to an empty list.
 */
package cn.tortaren.www.chinanews.subscribe.base

data class Praise(
    val voList: List<PraiseData>? = null
)
