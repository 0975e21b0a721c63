/*
 * Paged News list, open to subclasses; only voList can be reassigned.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

open class HistoryList(
        val pages: String? = null,
        val totals: String? = null,
        var voList: List<News>? = null
): Serializable
