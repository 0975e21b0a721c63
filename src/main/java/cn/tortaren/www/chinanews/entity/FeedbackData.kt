package cn.tortaren.www.chinanews.entity

import java.io.Serializable

// 评论列表
data class FeedbackData(val voList: List<Feedback>? = null) : Serializable
