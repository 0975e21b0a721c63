/*
 * Pairs a nullable pages string with a LiveChildMenuData list.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

/**
 * voList is never null and defaults to a new empty ArrayList.
 */
data class LiveMenu(
        val pages: String? = null,
        val voList: ArrayList<LiveChildMenuData> = ArrayList()
) : Serializable
