/*
 * Ties CityListRepository to the view model base and lets the activity set the menu id the
 * repository sends.
 */
package cn.tortaren.www.chinanews.city.list

import android.app.Application

import cn.tortaren.www.chinanews.entity.CityList

import javax.inject.Inject

import www.tortaren.cn.library.data.CriViewModel

class CityListViewModel @Inject constructor(mRepository: CityListRepository, application: Application) :
    CriViewModel<CityList, CityListRepository>(mRepository, application) {

    fun setParameter(mMenuId: String) {
        // Writes straight onto the singleton repository, so the most recent value is the one used.
        mRepository.mMenuId = mMenuId
    }

}
