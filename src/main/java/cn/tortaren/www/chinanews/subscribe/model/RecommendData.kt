/*
 * Four non-null String fields; Serializable lets instances go through Java object serialization.
 */
package cn.tortaren.www.chinanews.subscribe.model

import java.io.Serializable

data class RecommendData(
    var id: String,
    var name: String,
    var picUrl: String,
    var uStatus:String
) : Serializable
