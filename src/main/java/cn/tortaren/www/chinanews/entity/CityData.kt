/*
 * Pairs a pStr label and pId with a list of CityData1 entries, filled from JSON keys PStr and
 * CStr.
 */
package cn.tortaren.www.chinanews.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CityData(@SerializedName("PStr") val pStr: String,
                    @SerializedName("CStr") val cStr: List<CityData1>,
                    val pId: String) : Serializable
