/*
 * Describes one search result with mutable nullable fields that default to null, so an instance
 * can be created empty and filled in later.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

data class SearchNews(
        var newsFrom: String? = null,
        var isRelated: String? = null,
        var picUrl: String? = null,
        var publishTime: String? = null,
        var isImageResource: String? = null,
         var isAudioResource:String? = null,
        var articleId: String? = null,
        var channel: String? = null,
        var title: String? = null,
        var isVideoResource: String? = null,
        var url: String? = null,
        var tags: List<String>? = null,
        var titleName: String? = null
): Serializable
