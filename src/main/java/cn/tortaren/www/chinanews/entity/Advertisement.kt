/*
 * Wraps a nullable list of Advert entries, null when absent.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

data class Advertisement(
        val voList: List<Advert>? = null
): Serializable
