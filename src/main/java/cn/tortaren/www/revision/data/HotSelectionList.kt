/*
 * Wraps HotSelectionContent entries in voList together with the paging fields pages and totals.
 */
package cn.tortaren.www.revision.data

import java.io.Serializable

data class HotSelectionList(
        val isCity: String? = null,
        val pages: String? = null,
        val totals: String? = null,
        val voList: List<HotSelectionContent>? = null
) : Serializable
