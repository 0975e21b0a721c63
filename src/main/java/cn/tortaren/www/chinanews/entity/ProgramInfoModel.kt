/*
 * Wraps a read-only list of Lives that defaults to null.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

data class ProgramInfoModel(val voList: List<Lives>? = null):Serializable
