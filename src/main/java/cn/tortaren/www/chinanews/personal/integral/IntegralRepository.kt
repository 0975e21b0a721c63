/*
 * Builds the points-list request. It uses the page index set through the view model, along with
 * the current user id and app language.
 */
package cn.tortaren.www.chinanews.personal.integral

import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.IntegralListParameter
import cn.tortaren.www.chinanews.entity.IntegralList

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.CriRepository
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.userId

@Singleton
class IntegralRepository @Inject constructor(mEntity: IntegralList): CriRepository<IntegralList>(mEntity) {
    /**
     * lateinit, so createRequest throws UninitializedPropertyAccessException if setParameter has
     * not run first.
     */
    lateinit var index: String
    private val mIntegralListParameter: IntegralListParameter by lazy {
        IntegralListParameter()
    }

    /**
     * The mPage argument is ignored. The page sent is index.
     */
    override fun createRequest(mPage: String?): Observable<IntegralList>? {
        // One parameter object is reused across requests, and its fields are overwritten on each
        // call.
        mIntegralListParameter.pageNumber = index
        mIntegralListParameter.c_user_id = userId
        mIntegralListParameter.system_language_id = mAppLanguage
        mIntegralListParameter.c_language_id = mAppLanguage
        return BaseApp.instance.retrofit.create(ChinaNewsService::class.java).getIntegralList(mIntegralListParameter)
    }
}
