/*
 * Holds one radio entry as an immutable data class; all thirteen properties are non-null and have
 * no defaults.
 */
package cn.tortaren.www.revision.data

data class RadioVo(
    val beginTime: Long,
    val cBackUrl: String,
    val cCoverUrl: String,
    val cDesc: String,
    val cName: String,
    val cStreamUrl: String,
    val dCreate: String,
    val endTime: Long,
    val extra: String,
    val id: String,
    val nLiveStatus: String,
    val nStatus: String,
    val nType: String
)
