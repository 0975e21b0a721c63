/*
 * Immutable record of seven non-null string fields describing one login result entry, from
 * loginResult through cMobileNum.
 */
package cn.tortaren.www.chinanews.login

data class VoListBean(val loginResult: String,
                      val id: String,
                      val cOpenid: String,
                      val cEmail: String,
                      val cNickname: String,
                      val cAvatar: String,
                      val cMobileNum: String)
