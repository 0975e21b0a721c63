/*
 * Builds the city news list request from query fields that CityNewsViewModel.setParameter assigns.
 * createRequest copies them, along with the app language and user id, into one reused parameter
 * object and returns the Retrofit observable. All six lateinit fields must be set before the first
 * request. The mPage argument is ignored, and the page comes from mIndex.
 */
package cn.tortaren.www.chinanews.city.news

import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.CityNewsListParameter
import cn.tortaren.www.chinanews.entity.NewsList

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.CriRepository
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.userId

@Singleton
class CityNewsRepository @Inject constructor(mEntity: NewsList) : CriRepository<NewsList>(mEntity) {

    lateinit  var mMenuId: String
    lateinit var mIndex: String
    lateinit var mProvince: String
    lateinit var mCity: String
    lateinit var mAddress: String
    lateinit var mCityId: String

    /**
     * One instance is created lazily and overwritten on every request, not rebuilt.
     */
    private val mCityNewsListParameter: CityNewsListParameter by lazy { CityNewsListParameter() }

    override fun createRequest(mPage: String?): Observable<NewsList>? {
        mCityNewsListParameter.apply {
            index = mIndex
            c_menu_id = mMenuId
            address = mAddress
            city = mCity
            province = mProvince
            cityId = mCityId
            c_language_id = mAppLanguage
            // The same app language fills both language fields.
            system_language_id = mAppLanguage
            c_user_id = userId
        }
        // Creates the service proxy from the shared Retrofit instance on each call.
        return BaseApp.instance.retrofit.create(ChinaNewsService::class.java).getCityNewsList(mCityNewsListParameter)
    }
}
