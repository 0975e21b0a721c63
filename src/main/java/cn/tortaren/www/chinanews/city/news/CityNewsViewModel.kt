/*
 * Passes the fragment's query values to the shared CityNewsRepository, whose next createRequest
 * reads them.
 */
package cn.tortaren.www.chinanews.city.news

import android.app.Application

import cn.tortaren.www.chinanews.entity.NewsList

import javax.inject.Inject
import javax.inject.Singleton

import www.tortaren.cn.library.data.CriViewModel

@Singleton
class CityNewsViewModel @Inject constructor(mRepository: CityNewsRepository, application: Application)
    : CriViewModel<NewsList, CityNewsRepository>(mRepository, application) {


    /**
     * Each call overwrites all six repository fields, so a request made before the first call
     * finds them uninitialized.
     */
    fun setParameter(mMenuId: String, mIndex: String, mProvince: String, mCity: String, mAddress: String, mCityId: String) {
        mRepository.mMenuId = mMenuId
        mRepository.mIndex = mIndex
        mRepository.mProvince = mProvince
        mRepository.mCity = mCity
        mRepository.mAddress = mAddress
        mRepository.mCityId = mCityId
    }
}
