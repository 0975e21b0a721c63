package cn.tortaren.www.chinanews.entity

// 评论
data class Feedback(val data: String? = null)
