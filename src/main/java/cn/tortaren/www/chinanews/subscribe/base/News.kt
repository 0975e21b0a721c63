/*
 * Holds one news item as a plain record, with flags, counts and times all kept as strings, plus a
 * list of picture URLs and a nested event object; implementing Serializable lets a whole item be
 * passed through Java serialization.
 */
package cn.tortaren.www.chinanews.subscribe.base

import java.io.Serializable

/**
 * As a data class, equality, hashCode and copy cover all thirty constructor properties, so
 * changing any var field, such as iscollection or isPraise, changes equality; serializing succeeds
 * only if the EventData held in event is itself serializable.
 */
data class News(
        var newsId: String,
        val newsType: String,
        var newsTitle: String,
        val newsTime: String,
        var newsFrom: String,
        val newsContent: String,
        var iscollection: String,
        var menuId: String,
        var isPraise: String,
        val praiseNum: String,
        val isAudioResource: String,
        val isImageResource: String,
        val isVideoResource: String,
        val isFeatureResource: String,
        val isRelated: String,
        val picNum: String,
        val sourceFlag: String,
        val newsResource: String,
        var newsHttp: String,
        val picUrlList: List<String>,
        var scale: String,
        var percentage: String,
        var discussable: String,
        val liveStatus: String,
        var language: String,
        var newsFeatureName: String,
        var duration: String,
        var radioHttp: String,
        var languageId: String,
        val event: EventData
) : Serializable
