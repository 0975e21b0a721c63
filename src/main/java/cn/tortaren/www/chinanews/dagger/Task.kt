/*
 * Dagger module that supplies the TaskActivity instance wherever TaskContract.View is injected.
 */
package cn.tortaren.www.chinanews.dagger

import cn.tortaren.www.chinanews.personal.task.TaskActivity
import cn.tortaren.www.chinanews.personal.task.TaskContract
import dagger.Binds
import dagger.Module
import www.tortaren.cn.library.dagger.CriModule

@Module
abstract class Task: CriModule<TaskActivity, TaskContract.View> {

    @Binds
    abstract override fun bindPresenter(mView: TaskActivity): TaskContract.View
}
