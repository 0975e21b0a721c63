/*
 * Carries a single StatusBean, giving access to its msg and ret strings.
 */
package cn.tortaren.www.chinanews.splash.model

data class UserInfo001Bean(
    val status: StatusBean
)
