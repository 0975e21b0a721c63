/*
 * Describes one live audio program entry; every field, including begin, end, coverUrl and playing,
 * is a mutable string.
 */
package cn.tortaren.www.chinanews.live.fragment.model

import java.io.Serializable

data class VoListBean(
    var liveId: String,
    var liveName: String,
    var title: String,
    var subtitle: String,
    var desc: String,
    var dj: String,
    var begin: String,
    var end: String,
    var coverUrl: String,
    var playing: String
) : Serializable
