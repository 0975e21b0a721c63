/*
 * Holds seven nullable string fields that all default to null, so a partly filled entry still
 * constructs and stays mutable.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

data class VideoListInfoData(
    var id: String? = null,
    var title: String? = null,
    var url: String? = null,
    var videoDescription: String? = null,
    var videoId: String? = null,
    var videoTitle: String? = null,
    var videoUrl: String? = null
):Serializable
