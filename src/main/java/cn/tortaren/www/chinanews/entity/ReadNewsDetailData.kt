/*
 * Wraps a string page count and a nullable list of ReadNewsDetail items.
 */
package cn.tortaren.www.chinanews.entity

data class ReadNewsDetailData(
        val isCity: String? = null,
        val pages: String? = null,
        val voList: List<ReadNewsDetail>? = null
): java.io.Serializable
