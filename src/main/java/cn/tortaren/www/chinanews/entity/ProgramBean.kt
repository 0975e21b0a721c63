/*
 * Holds one program's details, keeping even times, weekday and flags as nullable text, all
 * defaulting to null.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

/**
 * As a data class, its equals, hashCode and copy use all seventeen properties.
 */
data class ProgramBean(
    var cCoverUrl: String? = null,
    var cDesc: String? = null,
    var cDj: String? = null,
    var cLiveId: String? = null,
    var cSubtitle: String? = null,
    var status: String? = null,
    var cTitle: String? = null,
    var cBegin: String? = null,
    var cEnd: String? = null,
    var dUpdate: String? = null,
    var extra: String? = null,
    var id: String? = null,
    var nDayOfWeek: String? = null,//  节目播放 星期几
    var audioName: String? = null,
    var nTop: String? = null,
    var dateTime: String? = null,// 时间
    var url: String? = null
):Serializable
