/*
 * Holds one live language entry, with every field a nullable String that defaults to null.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

/**
 * As a data class, equals and hashCode compare all twelve fields.
 */
data class LiveLanguageData(
    var cChannelId: String? = null,
    var cChinese: String? = null,
    var cDiscussable: String? = null,
    var cFlag: String? = null,
    var cLanguageCode: String? = null,
    var cOrder: String? = null,
    var cOtherLanguage: String? = null,
    var cReverse: String? = null,
    var cStr1: String? = null,
    var cStr2: String? = null,
    var id: String? = null,
    var isVoice: String? = null
) : Serializable
