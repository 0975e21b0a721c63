package cn.tortaren.www.chinanews.entity

import java.io.Serializable

/**
 * @description: 直播二级菜单
 *
 **/
data class LiveChildMenuData(
    val cFlag: String? = null,
    val cLanguageId: String? = null,
    val cMenuId: String? = null,
    val cMenuName: String? = null,
    val cMenuParentId: String? = null,
    val cMenuType: String? = null,
    val cMenuUrl: String? = null,
    val cOrder: String? = null,
    val cStr1: String? = null,
    val cStr2: String? = null,
    val cStr3: String? = null,
    val childMenuIcon: String? = null,
    val menuIcon: String? = null,
    val menuIntro: String? = null,
    val id: String? = null,
    val nFeaturedNum: String? = null,
    val childMenuStr1: String? = null
):Serializable
