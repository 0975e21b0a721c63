/*
 * Passes the screen's menu id and page index straight into the shared repository, which reads them
 * when the base view model asks it for the next request.
 */
package cn.tortaren.www.chinanews.live.child

import android.app.Application

import cn.tortaren.www.chinanews.entity.NewsList

import javax.inject.Inject

import www.tortaren.cn.library.data.CriViewModel

class LiveChildViewModel @Inject constructor(mRepository: LiveChildRepository,
                                             application: Application) :
        CriViewModel<NewsList, LiveChildRepository>(mRepository, application) {

    fun setParameter(mMenuId: String, mIndex: String) {
        mRepository.mMenuId = mMenuId
        mRepository.mIndex = mIndex
    }
}
