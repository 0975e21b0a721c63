package cn.tortaren.www.chinanews.entity

import java.io.Serializable

/**
 * 任务
 */
data class TaskData(
    val cOrder: String,
    val cStatus: String,
    val cTagName: String,
    val cTaskName: String,
    val cTaskUrl: String,
    val cIconUrl:String,
    val id: String,
    val remark: String,
    val remark1: String
) : Serializable
