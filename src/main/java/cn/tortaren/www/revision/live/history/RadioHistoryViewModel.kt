/*
 * Passes the UI's menu id and index for radio history into the repository, whose createRequest
 * reads them; call setParameter before that request runs.
 */
package cn.tortaren.www.revision.live.history

import android.app.Application

import cn.tortaren.www.revision.data.RadioHistoryData

import javax.inject.Inject

import www.tortaren.cn.library.data.CriViewModel

class RadioHistoryViewModel @Inject constructor(mRepository: RadioHistoryRepository, application: Application) :
        CriViewModel<RadioHistoryData, RadioHistoryRepository>(mRepository, application) {

    fun setParameter(mMenuId: String, mIndex: String) {
        mRepository.mMenuId = mMenuId
        mRepository.mIndex = mIndex
    }
}
