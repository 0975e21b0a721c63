/*
 * Wraps an optional list of Favorite entries, null when omitted.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

data class FavoriteData(val voList: List<Favorite>? = null) : Serializable
