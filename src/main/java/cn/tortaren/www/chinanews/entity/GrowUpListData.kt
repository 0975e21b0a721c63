/*
 * Paged wrapper around GrowUp records; every field defaults to null when absent.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

data class GrowUpListData (val pages: String? = null,
                           val totals: String? = null,
                           val voList: List<GrowUp>? = null
): Serializable
