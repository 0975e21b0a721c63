/*
 * Holds one record of nullable text fields, each defaulting to null, so a partly filled record can
 * be built from any subset of values; Serializable lets Java serialization write it out whole.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

/**
 * Fields declared var can be reassigned after construction; the val ones, beginTime through extra,
 * keep their first value. Times and counts stay unparsed strings.
 */
data class Lives(
    var id: String? = null,
    var cName: String? = null,
    var cCoverUrl: String? = null,
    var cStreamUrl: String? = null,
    var nType: String? = null,
    var nLiveStatus: String? = null,
    var nStatus: String? = null,
    var dCreate: String? = null,
    var title: String? = null,
    var cDesc: String? = null,
    var playing: String? = null,
    val beginTime: String? = null,
    val begin: String? = null,
    val cBackUrl: String? = null,
    val endTime: String? = null,
    val end: String? = null,
    val extra: String? = null,
    var collect: String? = null,
    var articleCount: String? = null
) : Serializable
