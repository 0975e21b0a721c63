/*
 * Serializable page of banner entries in which every field is nullable and defaults to null.
 */
package cn.tortaren.www.revision.data

import java.io.Serializable

data class BannerList(
    val isCity: String? = null,
    val pages: String? = null,
    val totals: String? = null,
    val voList: List<BannerListContent>? = null
): Serializable
