/*
 * Wraps an optional pages string and a mutable CityData list; both default to null.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

data class CityList(val pages: String? = null, val voList: MutableList<CityData>? = null) : Serializable
