/*
 * Passes comment-query settings from the UI into the shared CommentRepository, whose createRequest
 * reads them later.
 */
package cn.tortaren.www.chinanews.comment.fragment

import android.app.Application

import cn.tortaren.www.chinanews.entity.CommentsData

import javax.inject.Inject

import www.tortaren.cn.library.data.CriViewModel

class CommentViewModel
@Inject
constructor(mRepository: CommentRepository, application: Application) : CriViewModel<CommentsData, CommentRepository>(mRepository, application) {
    fun setParameter(pageNum: String, c_menu_id: String, c_article_id: String, c_title: String, c_url: String) {
        mRepository.c_article_id = c_article_id
        mRepository.c_menu_id = c_menu_id
        mRepository.c_title = c_title
        mRepository.c_url = c_url
        mRepository.pageNum = pageNum
    }

    // Changes only the page and keeps the article fields set earlier, so the full overload must
    // have run once before this.
    fun setParameter(pageNum: String) {
        mRepository.pageNum = pageNum
    }
}
