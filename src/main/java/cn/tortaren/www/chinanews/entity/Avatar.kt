/*
 * Immutable serializable record of seven text fields; none is nullable or defaulted, so each must
 * be passed when constructing.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

data class Avatar(val loginResult:String,
                  val id: String,
                  val cOpenid: String,
                  val cEmail: String ,
                  val cNickname: String ,
                  val cAvatar: String ,
                  val cMobileNum: String ): Serializable
