/*
 * Holds one page of Comment items with pages and totals as strings; any field may be null.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

data class CommentsData(
    val pages: String? = null,
    val totals: String? = null,
    val voList: MutableList<Comment>? = null
) : Serializable
