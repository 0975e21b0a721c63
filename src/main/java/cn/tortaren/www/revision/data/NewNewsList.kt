/*
 * Pairs a nullable key and a page string (default "0") with NewNewsContent entries.
 */
package cn.tortaren.www.revision.data

import java.io.Serializable

data class NewNewsList(
        var mKey: String? = null,
        var mPage: String = "0",
        var voList: MutableList<NewNewsContent>? = null
): Serializable
