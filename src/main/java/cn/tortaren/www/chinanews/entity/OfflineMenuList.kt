/*
 * Serializable list of OfflineMenu records with a pages string; both default to null.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

data class OfflineMenuList(var pages : String ? = null,var voList:List<OfflineMenu> ? = null) : Serializable
