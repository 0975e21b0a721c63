/*
 * Pairs a read-only News list with a pages string; either may be null.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

data class DiscoveryNewsList(
    val pages: String? = null,
    val voList: List<News>? = null
) : Serializable
