/*
 * View model for the points list. It passes the adjusted page number to the repository, whose
 * createRequest sends that number.
 */
package cn.tortaren.www.chinanews.personal.integral

import android.app.Application

import cn.tortaren.www.chinanews.entity.IntegralList

import javax.inject.Inject

import www.tortaren.cn.library.data.CriViewModel

class IntegralViewModel @Inject constructor(mRepository: IntegralRepository, application: Application) : CriViewModel<IntegralList, IntegralRepository>(mRepository, application) {
    fun setParameter(page: String) {
        mRepository.index = page
    }
}
