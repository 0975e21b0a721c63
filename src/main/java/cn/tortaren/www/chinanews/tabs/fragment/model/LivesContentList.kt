/*
 * Holds two featured-item values and a list of Lives together as one Serializable record.
 */
package cn.tortaren.www.chinanews.tabs.fragment.model

import java.io.Serializable

data class LivesContentList(
    val appFeatrued: AppFeatrued,
    val appOperFeatrued: AppOperFeatrued,
    val liveAudioInfoList: List<Lives>

):Serializable
