/*
 * Holds two optional lists, featruedList and hotList; each defaults to null and may be absent.
 */
package cn.tortaren.www.revision.data

import java.io.Serializable

data class HotSelectionContent(
        val featruedList: List<Featrued>? = null,
        val hotList: List<Hot>? = null
) : Serializable
