package cn.tortaren.www.chinanews.entity

import java.io.Serializable

/**
 * 消息数据
 */

data class MessageData (
    val cChannel: String? = null,   // c频道名
    val cContent: String? = null,   // c内容
    val cCreateUser: String? = null,   // c创造用户
    val cMailStatus: String? = null,  // 消息状态
    val cMailType: String? = null, // 消息类型
    val cMailUrl: String? = null,   // c邮件url
    val cReceiver: String? = null,   // c接收者
    val extra1: String? = null,   // 额外1
    val extra2: String? = null,   //额外2
    val id: String? = null,
    val tCreateTime: String? = null,   //t创建时间
    val cMailTitle: String? = null   // c标题消息
):Serializable
