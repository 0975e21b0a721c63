/*
 * Pairs a mutable list of disabled menu entries with enabled ones.
 */
package cn.tortaren.www.revision.data

import java.io.Serializable

data class Channel(val disable: MutableList<MenuData>, val enable: MutableList<MenuData>) : Serializable
