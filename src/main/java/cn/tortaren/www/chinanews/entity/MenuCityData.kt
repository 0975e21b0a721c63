/*
 * Holds one menu entry whose fourteen fields are all non-null strings, including the ordering and
 * count values.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

/**
 * Serializable, so a MenuCityList holding these entries can be serialized whole.
 */
data class MenuCityData(
    val menuIcon: String,
    val cMenuId: String, //栏目ID
    val cMenuName: String, // 栏目名称
    val cMenuType: String,
    val cMenuParentId: String, // 栏目父ID
    val cMenuUrl: String, // 栏目链接
    val cOrder: String, // 排序
    val cStr1: String,
    val cStr2: String,
    val cStr3: String,
    val id: String,
    val nFeaturedNum: String,
    val cFlag: String, // 栏目语言
    val cLanguageId: String
) : Serializable
