/*
 * Immutable serializable pairing of cLanguageId with cUrl; both are required non-null strings.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

data class Offline(val cLanguageId: String,val cUrl : String) : Serializable
