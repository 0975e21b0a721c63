package cn.tortaren.www.chinanews.entity

import java.io.Serializable

/**
 * package_name:cn.tortaren.www.chinanews.entity
 */
data class LanguageContent(
    val voList: MutableList<Language>? = null
) : Serializable
