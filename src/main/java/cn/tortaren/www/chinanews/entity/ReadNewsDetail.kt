/*
 * Holds one item's ban, praise, count and collection values as nullable strings defaulting to
 * null.
 */
package cn.tortaren.www.chinanews.entity

data class ReadNewsDetail(
        val cBanStatus: String? = null,
        val isPraise: String? = null,
        val praiseNum: String? = null,
        val total: String? = null,
        val isCollection: String? = null
): java.io.Serializable
