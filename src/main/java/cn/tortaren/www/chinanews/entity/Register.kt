/*
 * Carries one nullable list of strings and implements java.io.Serializable.
 */
package cn.tortaren.www.chinanews.entity

data class Register(
        val voList: List<String>? = null
): java.io.Serializable
