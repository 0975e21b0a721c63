package cn.tortaren.www.chinanews.entity

import java.io.Serializable

/**
*新闻内容类
 */
data class NewsContent(
    var featureName: String? = null,
    var id: String? = null,
    var scale: String? = null,
    var percentage: String? = null,
    var size: String? = null,
    var total: String? = null,
    var type: String? = null,
    var weather: String? = null,
    var returnEntrie: MutableList<News>? = null
) : Serializable
