/*
 * Holds one subscribable topic's fields, all as non-null strings, including counts and status.
 */
package cn.tortaren.www.revision.data

data class SubscribeTopicNewsVo(
    val pushStatus: String,
    val state: String,
    val subjectId: String,
    val subscribeCount: String,
    val topicId: String,
    val topicIntro: String,
    val topicName: String,
    val topicUrl: String
)
