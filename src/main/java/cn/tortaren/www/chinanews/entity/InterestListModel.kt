/*
 * Wraps a nullable list of InterestData entries in a Serializable container.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

data class InterestListModel(
    var voList: List<InterestData>? = null
) : Serializable
