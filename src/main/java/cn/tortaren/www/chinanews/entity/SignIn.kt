package cn.tortaren.www.chinanews.entity

import java.io.Serializable

/**
 * 签到记录
 */
data class SignIn(
    val signInStateDate: String,
    val signInStateStatus: String
) : Serializable
