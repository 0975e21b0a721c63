package cn.tortaren.www.chinanews.entity

import java.io.Serializable

/**
 * 签到状态
 */
data class SignInState(
    val voList: List<SignIn>? = null
) : Serializable
