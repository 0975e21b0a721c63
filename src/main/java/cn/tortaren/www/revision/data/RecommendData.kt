/*
 * Holds a page of recommendation results; every field defaults to null, and Java serialization
 * needs each voList item to be serializable.
 */
package cn.tortaren.www.revision.data

import java.io.Serializable

data class RecommendData (
    val displayreading: String? = null, val isCity: String? = null,
    val pages: String? = null, val score: String? = null,
    val totals: String? = null, val type4: String? = null,
    val voList: List<NewRecommend>? = null
): Serializable
