/*
 * Holds one recommendation entry as plain values, with nested lists of Detail and SubscribeTopic
 * items.
 */
package cn.tortaren.www.revision.data

import java.io.Serializable

/**
 * Every field defaults to null, so any may be absent, and Serializable allows Java serialization.
 */
data class NewRecommend(
    val cExtra: String? = null,
    val cFlag: String? = null,
    val cName: String? = null,
    val cOrder: String? = null,
    val cPicUrls: String? = null,
    val cRedirectUrl: String? = null,
    val cType: String? = null,
    val details: List<Detail>? = null,
    val id: String? = null,
    val subscribeTopics: List<SubscribeTopic>? = null
) : Serializable
