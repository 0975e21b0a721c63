/*
 * Lets the screen pass the program id and index to the repository before its data is requested.
 */
package cn.tortaren.www.revision.live.edition

import android.app.Application
import cn.tortaren.www.chinanews.entity.ProgramHomeData
import javax.inject.Inject
import www.tortaren.cn.library.data.CriViewModel

class ProgramHomeViewModel
@Inject constructor(mRepository: ProgramHomeRepository, application: Application)
    : CriViewModel<ProgramHomeData, ProgramHomeRepository>(mRepository, application) {

    // Call this before loading, since the repository's index is lateinit.
    fun setPermeter(mProgramId: String?, mPege: String){
        mRepository.mProgramId = mProgramId
        mRepository.index = mPege
    }
}
