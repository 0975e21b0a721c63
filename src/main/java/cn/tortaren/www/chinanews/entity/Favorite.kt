package cn.tortaren.www.chinanews.entity

import java.io.Serializable

/**
 * 收藏
 */
data class Favorite(val data: String? = null) : Serializable
