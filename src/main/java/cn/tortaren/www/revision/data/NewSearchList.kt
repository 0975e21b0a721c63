/*
 * Wraps search results in voList, with every other field typed as a non-null String.
 */
package cn.tortaren.www.revision.data

data class NewSearchList(
    val isCity: String,
    val pages: String,
    val score: String,
    val totals: String,
    val type4: String,
    val voList: List<NewSearchVo>
)
