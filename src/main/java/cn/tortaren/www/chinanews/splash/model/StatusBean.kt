/*
 * Pairs a message with a return code, both kept as strings.
 */
package cn.tortaren.www.chinanews.splash.model

data class StatusBean(
    val msg: String,
    val ret: String
)
