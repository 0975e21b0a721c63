package cn.tortaren.www.chinanews.tabs.fragment.model

import java.io.Serializable

/**
 * 历史新闻
 */
data class HistoryContentList(
    val id: String,
    val cCoverUrl: String,
    val dCreate: String,
    val extra: String,
    val nStatus: String,
    var nType:String,
    val cName: String,
    val cStreamUrl: String,
    val cDesc: String,
    val nLiveStatus: String
) : Serializable
