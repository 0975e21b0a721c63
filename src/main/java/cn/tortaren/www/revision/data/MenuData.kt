/*
 * Holds one menu tag record as nine strings, and is Serializable so instances can go through Java
 * serialization.
 */
package cn.tortaren.www.revision.data

import java.io.Serializable

data class MenuData(
    val cChinese: String,
    val cDesc: String,
    val cFlag: String,
    val cLanguageCode: String,
    val cUserId: String,
    val id: String,
    val tagId: String,
    val tagName: String,
    val tagStatus: String
) : Serializable
