/*
 * Holds one result page: a pages string and its VoListBean entries.
 */
package cn.tortaren.www.chinanews.live.fragment.model

import java.io.Serializable

data class AudioListData(
    val pages: String,
    val voList: MutableList<VoListBean>
) : Serializable
