/*
 * Wraps a nullable list of video entries, so a null list and an empty list stay distinct.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

data class VideoListModel(
    var voList: List<VideoListInfoData>? = null
):Serializable
