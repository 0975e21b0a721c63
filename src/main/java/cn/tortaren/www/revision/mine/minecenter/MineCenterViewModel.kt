/*
 * Passes the personal-center repository to CriViewModel and lets the UI set the date for the
 * message-count request.
 */
package cn.tortaren.www.revision.mine.minecenter

import android.app.Application
import cn.tortaren.www.chinanews.entity.PersonalMenu
import javax.inject.Inject
import www.tortaren.cn.library.data.CriViewModel

class MineCenterViewModel @Inject constructor(mRepository: MineCenterRepository, application: Application) : CriViewModel<PersonalMenu, MineCenterRepository>(mRepository, application) {

    /**
     * Call this before the repository builds its request list, because `date` is lateinit there.
     */
    fun setParameter(date: String) {
        mRepository.date = date
    }
}
