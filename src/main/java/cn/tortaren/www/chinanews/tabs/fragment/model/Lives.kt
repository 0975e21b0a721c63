package cn.tortaren.www.chinanews.tabs.fragment.model

import java.io.Serializable

/**
 * 推流直播
 */
data class Lives(
    val id: String,
    val cName: String,
    val cCoverUrl: String,
    val cStreamUrl: String,
    var nType:String, //直播类型
    val nLiveStatus: String,//是否直播
    val nStatus:String,//节目状态
    val dCreate: String,
    val title: String,
    val playing: String
) : Serializable
