/*
 * Holds one list entry as a mutable, Java-serializable record, with nested cover, image,
 * recommendation and topic objects.
 */
package cn.tortaren.www.chinanews.subscribe.model

import java.io.Serializable

/**
 * Every parameter is non-null and has no default, so callers must supply all fields. Counts and
 * flags such as commentCount and isPraise are strings, so they are compared as text. Serializing
 * needs each nested type to be Serializable too.
 */
data class MySubListData(
        var author: String,
        var cachedStatus: String,
        var contentAbstract: String,
        var contentId: String,
        var cover: CoverData,
        var id: String,
        var imgUrls:List<CoverData>,
        var keywords: String,
        var newsId: String,
        var newsType: String,
        var publishTime: String,
        var recommendVo: ArrayList<RecommendData>,
        var simhash: String,
        var source: String,
        var subjectId: String,
        var subjectNewsId: String,
        var subscribeTopicNewsVo: subscribeTopicNewsVoData,
        var title: String,
        var url: String,
        var  commentCount:String,//评论的总数
        var isCollected:String,//是否收藏
        var isPraise:String,//是否点赞
        var praiseCount: String,
        var isBanComment:String,
        var content: String,
        var topic:String
        ):Serializable
