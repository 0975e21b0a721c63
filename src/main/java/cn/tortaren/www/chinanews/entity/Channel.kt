/*
 * Splits menu channels into a read-only disabled list and a mutable enabled list.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

data class Channel(
        val disable: List<MenuData>,//禁用的栏目
        val enable: MutableList<MenuData>//启用的栏目
) : Serializable
