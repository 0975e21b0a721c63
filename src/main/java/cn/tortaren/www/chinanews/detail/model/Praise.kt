/*
 * Immutable data class holding a list of PraiseData entries as voList.
 */
package cn.tortaren.www.chinanews.detail.model

data class Praise(
    val voList: List<PraiseData>
)
