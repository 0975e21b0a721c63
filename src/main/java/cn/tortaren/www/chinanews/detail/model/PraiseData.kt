/*
 * Holds praiseNum and isPraise as strings, so callers must convert them to numbers or booleans.
 */
package cn.tortaren.www.chinanews.detail.model

data class PraiseData(
    val praiseNum: String,
    val isPraise: String
)
