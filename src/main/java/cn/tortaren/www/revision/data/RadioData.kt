/*
 * Holds one record as nineteen immutable String properties. Being a data class, it gets
 * value-based equals, hashCode, copy and toString.
 */
package cn.tortaren.www.revision.data

/**
 * No property is nullable or has a default, so each construction must pass all nineteen values as
 * strings.
 */
data class RadioData(
        val articleCount: String,
        val begin: String,
        val cBackUrl: String,
        val cCoverUrl: String,
        val cDesc: String,
        val cName: String,
        val cStreamUrl: String,
        val collect: String,
        val dCreate: String,
        val end: String,
        val extra: String,
        val host: String,
        val hosts: String,
        val id: String,
        val nLiveStatus: String,
        val nStatus: String,
        val nType: String,
        val playing: String,
        val title: String
)
