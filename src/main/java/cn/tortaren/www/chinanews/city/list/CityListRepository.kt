/*
 * Builds the city-list request for the current menu, user and app language, and issues it through
 * the app's shared Retrofit service. One singleton instance serves every request.
 */
package cn.tortaren.www.chinanews.city.list

import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.CityListParameter
import cn.tortaren.www.chinanews.entity.CityList

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.CriRepository
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.userId

@Singleton
class CityListRepository @Inject constructor(mEntity: CityList) : CriRepository<CityList>(mEntity) {

    private val mCityListParameter: CityListParameter by lazy {
        CityListParameter()
    }

    /**
     * Must be set through CityListViewModel.setParameter before createRequest runs. Otherwise
     * reading this lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var mMenuId: String

    /**
     * mPage is not used. The single lazily created parameter object is overwritten on each call,
     * and mAppLanguage fills both language fields.
     */
    override fun createRequest(mPage: String?): Observable<CityList>? {
        mCityListParameter.c_menu_id = mMenuId
        mCityListParameter.c_user_id = userId
        mCityListParameter.system_language_id = mAppLanguage
        mCityListParameter.c_language_id = mAppLanguage
        return BaseApp.instance.retrofit.create(ChinaNewsService::class.java).getCityList(mCityListParameter)
    }


}
