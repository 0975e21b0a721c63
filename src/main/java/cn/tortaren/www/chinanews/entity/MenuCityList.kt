/*
 * Pairs an optional pages string with an optional MenuCityData list; both default to null, so
 * readers must check them.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

data class MenuCityList(
    val pages: String?=null,
    val voList: MutableList<MenuCityData>?=null
) : Serializable
