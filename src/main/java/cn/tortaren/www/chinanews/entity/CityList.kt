package cn.tortaren.www.chinanews.entity

import java.io.Serializable

data class CityList(val pages: String? = null, val voList: List<CityData>? = null) : Serializable
