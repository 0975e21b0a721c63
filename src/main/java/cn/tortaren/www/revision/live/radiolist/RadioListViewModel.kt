/*
 * Hands a menu id and index to the repository, which reads them when building its next request.
 */
package cn.tortaren.www.revision.live.radiolist

import android.app.Application
import cn.tortaren.www.chinanews.entity.LivesList
import javax.inject.Inject
import www.tortaren.cn.library.data.CriViewModel

class RadioListViewModel @Inject constructor(
    mRepository: RadioListRepository,
    application: Application
) : CriViewModel<LivesList, RadioListRepository>(mRepository, application) {

    /**
     * Call before any load so the lateinit fields are set.
     */
    fun setParameter(mMenuId: String, mIndex: String) {
        mRepository.mMenuId = mMenuId
        mRepository.mIndex = mIndex
    }
}
