/*
 * Builds the favorites list request for the CriRepository base. createRequest refills one reused
 * FavoriteListParameter with index, the current userId and mAppLanguage, then returns the Retrofit
 * Observable. The mPage argument is never read.
 */
package cn.tortaren.www.chinanews.favorite

import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.FavoriteListParameter
import cn.tortaren.www.chinanews.entity.FavoriteList

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.CriRepository
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.userId

@Singleton
class FavoriteRepository @Inject constructor(mEntity: FavoriteList) : CriRepository<FavoriteList>(mEntity) {

    private val mFavoriteListParameter: FavoriteListParameter by lazy {
        FavoriteListParameter()
    }

    /**
     * Set through FavoriteViewModel.setParameter; reading it in createRequest before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var index: String


    override fun createRequest(mPage: String?): Observable<FavoriteList>? {
        mFavoriteListParameter.index = index
        mFavoriteListParameter.c_user_id = userId

        // The same language value fills both the system and content language fields.
        mFavoriteListParameter.system_language_id = mAppLanguage
        mFavoriteListParameter.c_language_id = mAppLanguage

        return BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
            .getFavoriteList(mFavoriteListParameter)
    }
}
