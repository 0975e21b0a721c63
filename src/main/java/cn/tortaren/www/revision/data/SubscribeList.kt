/*
 * Holds three nullable strings and a nullable SubscribeVo list, all defaulting to null; instances
 * can be written with Java serialization.
 */
package cn.tortaren.www.revision.data

import java.io.Serializable

data class SubscribeList(
    val isCity: String? = null,

    val pages: String? = null,

    val totals: String? = null,

    val voList: List<SubscribeVo>? = null
) : Serializable
