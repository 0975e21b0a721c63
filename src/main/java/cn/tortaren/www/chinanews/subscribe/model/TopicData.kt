/*
 * Mutable holder for one topic's picture URL, id and name strings.
 */
package cn.tortaren.www.chinanews.subscribe.model

data class TopicData(
        var cPicUrl: String,
        var topicId: String,
        var topicName:String

)
