package cn.tortaren.www.chinanews.api

/**
 * 任务列表
 */
class TaskListParameter : RequestCommonParameter(c_interface = "taskCenter_01")
