/*
 * Builds the comment-list request for one article. The article fields and page number are assigned
 * on this repository beforehand. createRequest then copies them into one shared
 * CommentListParameter, along with the current user id and app language, and returns the
 * ChinaNewsService call as a single-element list. Because the class is a singleton, every caller
 * shares these fields and the parameter object.
 */
package cn.tortaren.www.chinanews.comment.fragment

import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.CommentListParameter
import cn.tortaren.www.chinanews.entity.CommentsData

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.CriRepository
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.userId

@Singleton
class CommentRepository
@Inject
constructor(mEntity: CommentsData) : CriRepository<CommentsData>(mEntity) {

    // All five must be assigned, through CommentViewModel.setParameter, before either
    // createRequest runs, since reading an unassigned lateinit throws
    // UninitializedPropertyAccessException.
    lateinit var c_menu_id: String
    lateinit var c_title: String
    lateinit var c_article_id: String
    lateinit var c_url: String
    lateinit var pageNum: String

    // One instance is reused and overwritten on every request, so it always carries the values
    // from the latest call.
    private val mCommentListParameter by lazy {
        CommentListParameter()
    }

    override fun createRequest(mPage: String?): Observable<CommentsData>? {
        mCommentListParameter.c_menu_id = c_menu_id
        mCommentListParameter.c_article_id = c_article_id
        mCommentListParameter.c_title = c_title
        mCommentListParameter.c_url = c_url
        mCommentListParameter.pageNum = pageNum
        mCommentListParameter.c_user_id = userId
        mCommentListParameter.system_language_id = mAppLanguage
        mCommentListParameter.c_language_id = mAppLanguage
        return null
    }

    override fun createRequest(): MutableList<Observable<*>>? {
        mCommentListParameter.c_menu_id = c_menu_id
        mCommentListParameter.c_article_id = c_article_id
        mCommentListParameter.c_title = c_title
        mCommentListParameter.c_url = c_url
        mCommentListParameter.pageNum = pageNum
        mCommentListParameter.c_user_id = userId
        mCommentListParameter.system_language_id = mAppLanguage
        mCommentListParameter.c_language_id = mAppLanguage
        return mutableListOf(BaseApp.instance.retrofit.create(ChinaNewsService::class.java).getCommentList(mCommentListParameter))
    }
}
