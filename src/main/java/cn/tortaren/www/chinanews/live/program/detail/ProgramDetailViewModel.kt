/*
 * Exposes the program-detail playlist data through the shared CriViewModel base and lets the
 * caller pick which live channel the repository requests.
 */
package cn.tortaren.www.chinanews.live.program.detail

import android.app.Application
import cn.tortaren.www.chinanews.entity.AudioListData
import javax.inject.Inject
import www.tortaren.cn.library.data.CriViewModel

class ProgramDetailViewModel @Inject constructor(mRepository: ProgramDetailRepository, application: Application)
    : CriViewModel<AudioListData,ProgramDetailRepository>(mRepository,application) {

    fun setParameter(mLiveId:String) {
        // Must run before a load starts, since the repository reads this id when it builds its
        // request.
        mRepository.mLiveId = mLiveId
    }
}
