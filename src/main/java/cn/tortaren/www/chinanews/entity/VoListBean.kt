/*
 * Serializable record of eleven nullable string fields, each defaulting to null.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

/**
 * Fields are val, unlike the video entry's var fields, so a changed value needs copy() to build a
 * new instance.
 */
data class VoListBean(
    val loginResult: String? = null,
    val id: String? = null,
    val cOpenid: String? = null,
    val cEmail: String? = null,
    val cNickname: String? = null,
    val cAvatar: String? = null,
    val cMobileNum: String? = null,
    val birthday: String? = null,
    val sex: String? = null,
    val introduce: String? = null,
    val certStatus: String? = null
) : Serializable
