/*
 * Holds one news item: most fields are strings, publishTime is a Double and tags is untyped.
 */
package cn.tortaren.www.revision.data

/**
 * Unlike the other two data classes, this one does not implement Serializable.
 */
data class MenuNews(
    val newsFrom: String,
    val isRelated: String,
    val picUrl: String,
    val publishTime: Double,
    val isImageResource: String,
    val isAudioResource: String,
    val articleId: String,
    val channel: String,
    val title: String,
    val isVideoResource: String,
    val url: String,
    val tags: List<Any>
)
