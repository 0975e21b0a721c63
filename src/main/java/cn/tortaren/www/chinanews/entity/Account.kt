/*
 * Holds one account's profile fields as nullable strings, each defaulting to null, so an instance
 * can be built with any subset of values or none.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

/**
 * Being Serializable lets instances go through Java object serialization.
 */
data class Account(
   val cAccreditationStatus: String? = null,
   val cAvatar: String? = null,
   val cDataStatus: String? = null,
   val cEmail: String? = null,
   val cGender: String? = null,
   val cJob: String? = null,
   val cLocation: String? = null,
   val cMobileNum: String? = null,
   val cNickname: String? = null,
   val cOpenid: String? = null,
   val cUserInfoId: String? = null,
   val dBirthday: String? = null,
   val id: String? = null
) : Serializable
