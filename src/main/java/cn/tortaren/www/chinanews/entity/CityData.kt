package cn.tortaren.www.chinanews.entity

import java.io.Serializable

data class CityData(val PStr: String,
                    val CStr: List<CityData1>,
                    val pId: String) : Serializable
