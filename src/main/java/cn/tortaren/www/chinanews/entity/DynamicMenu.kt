/*
 * Wraps an optional list of menu entries, null when omitted.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

data class DynamicMenu(val voList: List<DynamicMenuData>? = null) : Serializable
