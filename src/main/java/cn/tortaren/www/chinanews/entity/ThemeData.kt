package cn.tortaren.www.chinanews.entity

import java.io.Serializable

/**
 *  Theme
 */
data class ThemeData(
        val cAndroidBackground: String? = null,
        val cAndroidButton: String? = null,
        val cFlag: String? = null,
        val cFontColor: String? = null,
        val cIosBackground: String? = null,
        val cIosButton: String? = null,
        val cSelectbackColor: String? = null,
        val cSelectfontColor: String? = null,
        val cTitleColor: String? = null,
        val id: String? = null,
        val str1: String? = null,
        val str2: String? = null,
        val str3: String? = null,
        val colorChange: String? = null
) : Serializable
