/*
 * Groups two optional objects with an optional, mutable ArrayList of Lives records, all null by
 * default.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable
import java.util.ArrayList

data class LivesContentList(
    val appFeatrued: AppFeatrued? = null,
    val appOperFeatrued: AppOperFeatrued? = null,
    val liveAudioInfoList: ArrayList<Lives>? = null
) : Serializable
