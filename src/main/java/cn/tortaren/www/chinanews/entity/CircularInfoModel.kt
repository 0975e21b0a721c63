/*
 * Wraps a nullable list of CircularInfoData records, which defaults to null.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

data class CircularInfoModel (

        var voList: List<CircularInfoData>? = null

) : Serializable
