/*
 * Holds one menu tag as non-null strings; only tagId and tagName are var, so they alone can be
 * reassigned after construction.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

data class MenuData(
    val cChinese: String,
    val cDesc: String,
    val cFlag: String, // 语言
    val cLanguageCode: String,
    val cUserId: String,
    val id: String,
    var tagId: String, // 栏目ID
    var tagName: String, // 栏目名称
    val menuType: String,
    val menuUrl: String, // 栏目链接
    val tagStatus: String,
    val cPicUrl: String
) : Serializable
