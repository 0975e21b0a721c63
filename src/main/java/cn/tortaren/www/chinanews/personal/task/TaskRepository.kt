package cn.tortaren.www.chinanews.personal.task

import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.TaskListParameter
import cn.tortaren.www.chinanews.entity.TaskListData

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.CriRepository
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.userId

@Singleton
class TaskRepository @Inject constructor(mEntity: TaskListData) : CriRepository<TaskListData>(mEntity) {
    /**
     * One parameter object is created lazily and reused by every request.
     */
    private val mTaskListParameter by lazy { TaskListParameter() }

    override fun createRequest(mPage: String?): Observable<TaskListData>?
        = BaseApp.instance.retrofit.create(ChinaNewsService::class.java).getTaskList(mTaskListParameter.apply {
            c_user_id = userId
            system_language_id = mAppLanguage
            c_language_id = mAppLanguage
        })
}
