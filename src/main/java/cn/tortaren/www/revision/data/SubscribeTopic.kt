/*
 * Holds one subscribe topic record as an immutable value, storing every field as a non-null String
 * except tCreateTime, which is a Long.
 */
package cn.tortaren.www.revision.data

import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy use all 23 constructor fields, and Serializable lets
 * instances go through Java object serialization.
 */
data class SubscribeTopic(
    val cCount: String,
    val cCreateClientUser: String,
    val cCreateSystemUser: String,
    val cExcludeWords: String,
    val cExpression: String,
    val cFakeCount: String,
    val cFakeCountSwitch: String,
    val cFlag: String,
    val cIntro: String,
    val cKeywords: String,
    val cName: String,
    val cOrder: String,
    val cPicUrl: String,
    val cReview: String,
    val cStatus: String,
    val cSubjectId: String,
    val cTop: String,
    val cUpdateUser: String,
    val id: String,
    val nBaseNumber: String,
    val nStable: String,
    val tCreateTime: Long,
    val tDynamicTime: String
) : Serializable
