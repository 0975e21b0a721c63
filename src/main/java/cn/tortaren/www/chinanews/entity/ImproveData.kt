/*
 * Carries a single optional status string, null by default.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

data class ImproveData(val status: String? = null): Serializable
