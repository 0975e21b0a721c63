/*
 * Holds one menu entry as an immutable, serializable value. Every field is an optional String that
 * defaults to null, so an instance can be built from any subset of fields, or from none.
 */
package cn.tortaren.www.revision.data

import java.io.Serializable

/**
 * Generated equals, hashCode and copy cover all thirteen fields. That includes subject and
 * albumPicUrl, which MenuAndDetailAndChoice lacks.
 */
data class Menu03Vo(
    val cCFlag: String? = null,

    val cFlag: String? = null,

    val cLanguageId: String? = null,

    /* 菜单编号 */
    val cMenuId: String? = null,

    /* 菜单名称 */
    val cMenuName: String? = null,

    /* 菜单类型 */
    val cMenuType: String? = null,

    /* 菜单链接 */
    val cMenuUrl: String? = null,

    /* 排序 */
    val cOrder: String? = null,

    /* icon图标 文件名、文件id或者文件路径 */
    val menuIcon: String? = null,

    /* 栏目描述 */
    val menuIntro: String? = null,

    /* 标签id */
    val tagId: String? = null,

    val subject: String? = null,

    val albumPicUrl: String? = null
) : Serializable
