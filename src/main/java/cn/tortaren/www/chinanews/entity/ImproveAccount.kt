/*
 * Wraps an optional list of ImproveData entries, null when none given.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

data class ImproveAccount(val voList: List<ImproveData>? = null) : Serializable
