package cn.tortaren.www.chinanews.entity

import java.io.Serializable

/**
 * 消息列表
 */

data class MessageList (val voList: List<String>):Serializable
