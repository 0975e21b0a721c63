/*
 * Wraps one UserInfo001Bean, through which its StatusBean is reached.
 */
package cn.tortaren.www.chinanews.splash.model

data class Tourist(
    val UserInfo_001: UserInfo001Bean
)
