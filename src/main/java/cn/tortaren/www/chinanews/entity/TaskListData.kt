package cn.tortaren.www.chinanews.entity

import java.io.Serializable

/**
 * 任务列表
 */
data class TaskListData(
    val voList: List<TaskData>? = null
) : Serializable
