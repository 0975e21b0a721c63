/*
 * Wraps a list of LiveLanguageData entries.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

/**
 * voList defaults to null, not to an empty list.
 */
data class LiveLanguageModel(
        var voList: List<LiveLanguageData>? = null
) : Serializable
