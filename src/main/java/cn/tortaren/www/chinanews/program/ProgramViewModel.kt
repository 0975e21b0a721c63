/*
 * Wraps ProgramRepository in a CriViewModel and hands it the menu id and index, which the
 * singleton repository reads when it next builds a program-list request.
 */
package cn.tortaren.www.chinanews.program

import android.app.Application

import cn.tortaren.www.chinanews.entity.LivesList

import javax.inject.Inject

import www.tortaren.cn.library.data.CriViewModel

class ProgramViewModel @Inject constructor(mRepository: ProgramRepository, application: Application) : CriViewModel<LivesList, ProgramRepository>(mRepository,application) {

    fun setParameter(mMenuId: String, mIndex: String) {
        mRepository.apply {
            this.mMenuId = mMenuId
            this.mIndex = mIndex
        }
    }
}
