/*
 * Wraps a nullable list of bind records in one Serializable object.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

data class BindInfoModel(

        var voList: List<BindInfoData>? = null

) : Serializable
