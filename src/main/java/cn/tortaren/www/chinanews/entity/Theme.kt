/*
 * Serializable wrapper around an optional ThemeData list that defaults to null when absent.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

data class Theme(
    val voList: List<ThemeData>? = null
) : Serializable
