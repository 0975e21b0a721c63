/*
 * Serializable record of eleven nullable strings and one nested MenuAndDetailAndChoice; every
 * property defaults to null, and the data-class equals, hashCode and copy cover all twelve.
 */
package cn.tortaren.www.revision.data

import java.io.Serializable

data class Hot(
        val cDescription: String? = null,
        val cExtra: String? = null,
        val cFlag: String? = null,
        val cMenuId: String? = null,
        val cName: String? = null,
        val cOrder: String? = null,
        val cPicUrl: String? = null,
        val cSpecialId: String? = null,
        val cTopicRecommendId: String? = null,
        val cType: String? = null,
        val id: String? = null,
        val menuAndDetailAndChoice: MenuAndDetailAndChoice? = null
) : Serializable
