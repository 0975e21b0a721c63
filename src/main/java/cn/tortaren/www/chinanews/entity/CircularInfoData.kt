/*
 * Holds one item's cover, live URL and id, name, status and type, all as nullable strings
 * defaulting to null.
 */
package cn.tortaren.www.chinanews.entity

data class CircularInfoData (

        var coverUrl: String? = null,

        var id: String? = null,

        var languageId: String? = null,

        var liveUrl: String? = null,

        var name: String? = null,

        var liveId: String? = null,

        var status: String? = null,

        var type: String? = null

)
