package cn.tortaren.www.chinanews.childcomm

import android.app.Application
import cn.tortaren.www.chinanews.entity.CommentsData
import javax.inject.Inject
import www.tortaren.cn.library.data.CriViewModel

class ChildCommentViewModel @Inject constructor(mRepository: ChildCommentRepository, application: Application) : CriViewModel<CommentsData, ChildCommentRepository>(mRepository, application) {


    fun setParameter(pageNum: String, c_menu_id: String, c_article_id: String, c_title: String, c_url: String, pid: String) {
        getMRepository().c_article_id = c_article_id
        getMRepository().c_menu_id = c_menu_id
        getMRepository().c_title = c_title
        getMRepository().c_url = c_url
        getMRepository().pageNum = pageNum
        getMRepository().pid = pid
    }

    fun setParameter(pageNum: String) {
        getMRepository().pageNum = pageNum

    }

}
