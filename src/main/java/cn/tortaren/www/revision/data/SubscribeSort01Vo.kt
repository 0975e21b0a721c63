/*
 * Immutable Serializable record of seven String fields and two Long times, with equals, hashCode,
 * toString and copy generated because it is a data class.
 */
package cn.tortaren.www.revision.data

import java.io.Serializable

data class SubscribeSort01Vo (
	val cCreateUser : String,
	val cFlag : String,
	val cName : String,
	val cOrder : String,
	val cPicUrl : String,
	val cUpdateUser : String,
	val id : String,
	val tCreateTime : Long,
	val tUpdateTime : Long
) : Serializable
