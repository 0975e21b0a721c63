package cn.tortaren.www.chinanews.entity

import java.io.Serializable

/**
 * 消息列表数据
 */
data class MessageListData(
    val pages:String? = null,   // 页
    val totals:String? = null,   //总数
    val voList: List<MessageData>? = null   // 消息数据集合
):Serializable
