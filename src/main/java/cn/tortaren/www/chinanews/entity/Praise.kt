package cn.tortaren.www.chinanews.entity

import java.io.Serializable

/**
 * 个人中心  赞的分页    数据
 */
data class Praise(

        val voList: MutableList<PraiseData>? = null
) : Serializable
