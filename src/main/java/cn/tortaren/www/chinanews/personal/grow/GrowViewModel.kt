/*
 * Passes a page string from the activity into GrowRepository's index, which the next request
 * reads.
 */
package cn.tortaren.www.chinanews.personal.grow

import android.app.Application

import cn.tortaren.www.chinanews.entity.GrowUpListData

import javax.inject.Inject

import www.tortaren.cn.library.data.CriViewModel

class GrowViewModel @Inject constructor(
        mRepository: GrowRepository,
        application: Application) : CriViewModel<GrowUpListData, GrowRepository>(mRepository, application) {

    fun setParameter(page : String) {
        mRepository.index = page
    }

}
