/*
 * Builds the history-list request for the shared repository base. Each call to createRequest
 * refills one reused parameter object with the page index, user id and app language, then asks the
 * Retrofit service for the list. The page comes from index, set through the view model beforehand.
 */
package cn.tortaren.www.chinanews.history

import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.HistoryListParameter
import cn.tortaren.www.chinanews.entity.HistoryList

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.CriRepository
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.userId

@Singleton
class HistoryRepository @Inject constructor(mEntity: HistoryList) : CriRepository<HistoryList>(mEntity){
    /**
     * Must be assigned before createRequest runs; reading an unassigned lateinit property throws.
     */
    lateinit var index:String

    private val mHistoryListParameter: HistoryListParameter by lazy {
        HistoryListParameter()
    }

    override fun createRequest(mPage: String?): Observable<HistoryList>? {
        mHistoryListParameter.pageNum=index
        mHistoryListParameter.c_user_id= userId
        mHistoryListParameter.c_language_id=mAppLanguage
        // The same app language value fills both the content and the system language fields.
        mHistoryListParameter.system_language_id=mAppLanguage
        return BaseApp.getInstance().retrofit.create(ChinaNewsService::class.java).getHistoryList(mHistoryListParameter)
    }



}
