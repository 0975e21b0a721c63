/*
 * Describes one content entry as mutable, nullable text fields, such as name, size, total and
 * language id, together with a nullable list of News items, all Serializable.
 */
package cn.tortaren.www.revision.data

import cn.tortaren.www.chinanews.entity.News
import java.io.Serializable

data class NewNewsContent(
        var featureName: String? = null,
        var id: String? = null,
        var scale: String? = null,
        var percentage: String? = null,
        var size: String? = null,
        var total: String? = null,
        var name: String? = null,
        var languageId: String? = null,
        var type: String? = null,
        var returnEntrie: List<News>? = null
): Serializable
