/*
 * Pairs a string page count with a nullable list of SearchNews results.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

data class SearchNewses(
        var pages: String? = null,
        var voList: List<SearchNews>? = null
): Serializable
