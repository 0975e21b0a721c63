package cn.tortaren.www.chinanews.entity

import java.io.Serializable

/*
* 点赞分页   数据源
* */
data class PraiseData(
        val praiseNum: String? = null,//点赞数量",
        val isPraise: String? = null//是否点赞
) : Serializable
