/*
 * Wraps a pages value, kept as a string, with a nullable LivesContentList list.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

data class LivesList(
    val pages: String? = null,
    val voList: List<LivesContentList>? = null
) : Serializable
