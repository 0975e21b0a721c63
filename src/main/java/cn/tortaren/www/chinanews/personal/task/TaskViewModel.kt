/*
 * Supplies the task screen's view model, wiring the singleton TaskRepository and the Application
 * into the base view model.
 */
package cn.tortaren.www.chinanews.personal.task

import android.app.Application

import cn.tortaren.www.chinanews.entity.TaskListData

import javax.inject.Inject

import www.tortaren.cn.library.data.CriViewModel

class TaskViewModel @Inject constructor(mRepository: TaskRepository, application: Application)
    : CriViewModel<TaskListData, TaskRepository>(mRepository,application)
