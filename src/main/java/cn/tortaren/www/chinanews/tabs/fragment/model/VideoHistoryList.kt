/*
 * Serializable page of history entries, pairing a pages string with its list.
 */
package cn.tortaren.www.chinanews.tabs.fragment.model

import java.io.Serializable

data class VideoHistoryList(val pages: String, val voList: List<HistoryContentList>) : Serializable
