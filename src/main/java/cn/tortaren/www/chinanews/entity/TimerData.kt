/*
 * Mutable, serializable holder of timer text, a check flag and milliseconds; every field may be
 * null.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

data class TimerData(
        var timer: String? = null,
        var isCheck: Boolean? = null,
        var millisecond: Long? = null
) : Serializable
