/*
 * Builds the city-list request. One parameter object is reused across calls, and before each call
 * it is refilled with the current user id and app language. The app language fills both the system
 * and content language fields. The request is then sent through the Retrofit ChinaNewsService, so
 * every call reflects the latest login and language.
 */
package cn.tortaren.www.chinanews.city.menu

import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.MenuCityListParameter
import cn.tortaren.www.chinanews.entity.MenuCityList
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.CriRepository
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.userId

@Singleton
class MenuCityListRepository @Inject constructor(mEntity: MenuCityList) : CriRepository<MenuCityList>(mEntity) {
    private val mMenuCityListParameter by lazy { MenuCityListParameter() }

    override fun createRequest(mPage: String?): Observable<MenuCityList>? {
        mMenuCityListParameter.c_user_id = userId
        mMenuCityListParameter.system_language_id = mAppLanguage
        mMenuCityListParameter.c_language_id = mAppLanguage
        return BaseApp.instance.retrofit
            .create(ChinaNewsService::class.java)
            .getMenuCityList(mMenuCityListParameter)
    }

}
