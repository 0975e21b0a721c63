/*
 * Value type of seven string fields, with equality and copy from data class.
 */
package cn.tortaren.www.chinanews.user.model

data class Avatar(
        val loginResult: String,
        val id: String,
        val cOpenid: String,
        val cEmail: String,
        val cNickname: String,
        val cAvatar: String,
        val cMobileNum: String
)
