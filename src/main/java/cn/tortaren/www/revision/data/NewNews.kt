/*
 * Holds one news item, with nearly every field a nullable string defaulting to null, so a record
 * can be built from only the values at hand. Java serialization of an instance also needs the
 * NewEventData in event, and any Lives in returnLiveAudioInfo, to be serializable.
 */
package cn.tortaren.www.revision.data

import cn.tortaren.www.chinanews.entity.Lives
import java.io.Serializable

/**
 * Only event has neither a default nor a nullable type, so every construction must pass it.
 * isRelated, sourceFlag and liveStatus are val and stay fixed after construction, while the other
 * fields are var. The data-class equals and copy cover all of these parameters.
 */
data class NewNews(
        var isEnd: String?=null,
        var id: String?=null,
        var audioUrl: String?=null,
        var sort: String?=null,
        var brief: String?=null,
        var isAudioResource: String?=null,
        var menuId: String?=null,
        var isVideoResource: String?=null,
        var isImageResource: String?=null,
        val isRelated: String?=null,
        val sourceFlag: String?=null,
        var newsHttp: String?=null,
        var newsId: String?=null,
        var isAutoPraise: String?=null,
        var newsTime: String?=null,
        var newsTitle: String?=null,
        var newsFeatureName: String?=null,
        var newsType: String?=null,
        var newsResource: String?=null,
        var newsFrom:String?=null,
        var newsContent: String?=null,
        var name: String?=null,
        val liveStatus: String?=null,
        var isPraise: String?=null,
        var iscollection: String?=null,
        var duration: String?=null,
        var radioHttp: String?=null,
        var language: String?=null,
        var range: String?=null,
        var commentUserCount: String?=null,
        var commentCount: String?=null,
        var picNum: String?=null,
        var picUrlList: List<String>?=null,
        var event: NewEventData,
        var returnLiveAudioInfo: Lives?=null,
        var backgroundPic: String?=null
): Serializable
