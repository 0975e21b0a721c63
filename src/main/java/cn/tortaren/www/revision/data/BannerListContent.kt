/*
 * Serializable banner entry of twelve nullable string fields, each defaulting to null, so an
 * instance can be built from any subset of named arguments.
 */
package cn.tortaren.www.revision.data

import java.io.Serializable

data class BannerListContent(
    val cExtra: String? = null,
    val cName: String? = null,
    val cPicUrl: String? = null,
    val cShareId: String? = null,
    val cType: String? = null,
    val cUrl: String? = null,
    val id: String? = null,
    val nFlag: String? = null,
    val nOrder: String? = null,
    val nPosition: String? = null,
    val cTitle: String? = null,
    val cUrlType: String? = null
): Serializable
