/*
 * Holds one menu entry as nullable strings: name, image, link, channel, status and creation time.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

/**
 * Every property defaults to null, so any subset can be supplied at construction.
 */
data class DynamicMenuData(val cChannel: String? = null,
                           val createTime: String? = null,
                           val id: String? = null,
                           val menuImage: String? = null,
                           val menuName: String? = null,
                           val menuUrl: String? = null,
                           val status: String? = null) : Serializable
