/*
 * Copies comment-list arguments from the screen into the repository's fields before a load. The
 * six-argument setParameter must run before the first request.
 */
package cn.tortaren.www.chinanews.childcomm

import android.app.Application
import cn.tortaren.www.chinanews.entity.CommentsData
import javax.inject.Inject
import www.tortaren.cn.library.data.CriViewModel

class ChildCommentViewModel @Inject constructor(mRepository: ChildCommentRepository, application: Application) : CriViewModel<CommentsData, ChildCommentRepository>(mRepository, application) {


    fun setParameter(pageNum: String, c_menu_id: String, c_article_id: String, c_title: String, c_url: String, pid: String) {
        mRepository.c_article_id = c_article_id
        mRepository.c_menu_id = c_menu_id
        mRepository.c_title = c_title
        mRepository.c_url = c_url
        mRepository.pageNum = pageNum
        mRepository.pid = pid
    }

    /**
     * Changes only the page, so the other arguments keep their last values.
     */
    fun setParameter(pageNum: String) {
        mRepository.pageNum = pageNum

    }

}
