package cn.tortaren.www.chinanews.entity

import java.io.Serializable

/**
 *收藏列表
 */
data class FavoriteList(val pages: String? = null,
                        val voList: List<News>? = null) : Serializable
