/*
 * Serializable holder pairing a code and message with one string payload.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

data class ShoppingUrl(
    val code: String,
    val message: String,
    val data: String
) : Serializable
