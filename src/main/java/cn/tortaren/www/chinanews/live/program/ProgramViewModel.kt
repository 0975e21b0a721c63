/*
 * Exposes LivesList data through CriViewModel and lets the screen set the repository's menu id and
 * index, which must happen before the first request.
 */
package cn.tortaren.www.chinanews.live.program

import android.app.Application

import cn.tortaren.www.chinanews.entity.LivesList

import javax.inject.Inject

import www.tortaren.cn.library.data.CriViewModel

class ProgramViewModel @Inject constructor(mRepository: cn.tortaren.www.chinanews.program.ProgramRepository, application: Application) : CriViewModel<LivesList, cn.tortaren.www.chinanews.program.ProgramRepository>(mRepository, application) {

    fun setParameter(mMenuId: String, mIndex: String) {
        mRepository.mMenuId = mMenuId
        mRepository.mIndex = mIndex
    }

}
