/*
 * Describes one topic's subscription record: counts and statuses are kept as strings, and
 * Serializable allows Java object serialization.
 */
package cn.tortaren.www.chinanews.subscribe.model

import java.io.Serializable

data class subscribeTopicNewsVoData(
        var subjectId:String,
        var topicId: String,
        var topicIntro: String,
        var topicName: String,
        var topicUrl: String,
        var state: String,
        var pushStatus: String,
        var subscribeCount: String

) : Serializable
