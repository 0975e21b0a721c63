/*
 * Exposes the history list data through the shared view model base, and passes the page index down
 * to the repository before it builds its request.
 */
package cn.tortaren.www.chinanews.history

import android.app.Application

import cn.tortaren.www.chinanews.entity.HistoryList

import javax.inject.Inject

import www.tortaren.cn.library.data.CriViewModel

class HistoryViewModel @Inject constructor(mRepository: HistoryRepository, application: Application) :
        CriViewModel<HistoryList,HistoryRepository>(mRepository,application){

    fun setParameter(index: String) {
        mRepository.index=index
    }

}
