/*
 * Serializable record pairing a String pages value with a list of LivesContentList records.
 */
package cn.tortaren.www.chinanews.tabs.fragment.model

import java.io.Serializable

data class LivesList(
    val pages: String,
    val voList: List<LivesContentList>
):Serializable
