/*
 * Data class holding two non-null strings, both of which are required because neither has a
 * default.
 */
package cn.tortaren.www.chinanews.subscribe.base

data class PraiseData(
    val praiseNum: String,
    val isPraise: String
)
