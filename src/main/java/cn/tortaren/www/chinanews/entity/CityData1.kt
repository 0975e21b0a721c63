/*
 * One name-and-id entry held in CityData's cStr list.
 */
package cn.tortaren.www.chinanews.entity

import java.io.Serializable

data class CityData1(val cCityName: String, val id: String) : Serializable
