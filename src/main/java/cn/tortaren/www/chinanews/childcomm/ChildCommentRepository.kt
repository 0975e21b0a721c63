/*
 * Builds the request for one page of child comments. Callers set the six lateinit fields, then
 * createRequest copies them, the user id and the language into one shared CommentListParameter and
 * asks ChinaNewsService for the list. Being a singleton, these fields are shared state.
 */
package cn.tortaren.www.chinanews.childcomm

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
class ChildCommentRepository @Inject constructor(mEntity: CommentsData) : CriRepository<CommentsData>(mEntity) {


    /**
     * Built once and reused. Each createRequest overwrites all of its fields before sending.
     */
    private val mCommentListParameter: CommentListParameter by lazy {
        CommentListParameter()
    }


    lateinit var c_menu_id: String

    lateinit var c_article_id: String

    lateinit var c_title: String

    lateinit var c_url: String

    lateinit var pageNum: String

    lateinit var pid: String


    /**
     * mPage is ignored and the page comes from pageNum. A lateinit field that was never set throws
     * here.
     */
    override fun createRequest(mPage: String?): Observable<CommentsData>? {
        mCommentListParameter.c_menu_id = c_menu_id
        mCommentListParameter.c_article_id = c_article_id
        mCommentListParameter.c_title = c_title
        mCommentListParameter.c_url = c_url
        mCommentListParameter.pageNum = pageNum
        mCommentListParameter.c_user_id = userId
        // Both language ids get mAppLanguage.
        mCommentListParameter.system_language_id = mAppLanguage
        mCommentListParameter.c_language_id = mAppLanguage
        mCommentListParameter.pid = pid
        return BaseApp.getInstance().retrofit.create(ChinaNewsService::class.java)
                .getCommentList(mCommentListParameter)
    }


}
