/*
 * Holds one advert's fields as nullable strings, each defaulting to null, so any of them may be
 * missing.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

/**
 * Data class equality compares all nine fields.
 */
data class Advert(
        val cChannel: String? = null,
        val cCoverLink: String? = null,
        val cCoverUrl: String? = null,
        val cIphoneUrl: String? = null,
        val cCreateUser: String? = null,
        val cFlag: String? = null,
        val id: String? = null,
        val tCreateTime: String? = null,
        val cCoverName: String? = null
): Serializable
