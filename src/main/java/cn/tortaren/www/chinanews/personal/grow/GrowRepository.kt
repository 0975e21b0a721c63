/*
 * Builds the growth-list request for the shared list repository by filling one reused parameter
 * object with the page index, user id and language. index is lateinit, so
 * GrowViewModel.setParameter must run before createRequest, or access throws
 * UninitializedPropertyAccessException.
 */
package cn.tortaren.www.chinanews.personal.grow

import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.GrowUpListParameter
import cn.tortaren.www.chinanews.entity.GrowUpListData

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.CriRepository
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.userId

@Singleton
class GrowRepository @Inject constructor(mEntity: GrowUpListData) : CriRepository<GrowUpListData>(mEntity) {

    private val mGrowUpListParameter by lazy {
        GrowUpListParameter()
    }

    lateinit var index : String

    /**
     * mPage is ignored here; the page comes only from index.
     */
    override fun createRequest(mPage: String?): Observable<GrowUpListData>? {
        return mGrowUpListParameter.apply {
            this.index = this@GrowRepository.index
            this.c_user_id = userId
            this.system_language_id = mAppLanguage
            this.c_language_id = mAppLanguage
        }.let {
            BaseApp.getInstance().retrofit.create(ChinaNewsService::class.java).getGrowUpList(it)
        }
    }
}
