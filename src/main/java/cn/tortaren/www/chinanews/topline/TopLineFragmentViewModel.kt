/*
 * Serves the top-line NewsList through the base view model and forwards the channel index to the
 * repository.
 */
package cn.tortaren.www.chinanews.topline

import android.app.Application
import cn.tortaren.www.chinanews.entity.NewsList
import javax.inject.Inject
import javax.inject.Singleton
import www.tortaren.cn.library.data.CriViewModel

@Singleton
class TopLineFragmentViewModel @Inject constructor(mRepository: TopLineRepository, application: Application
) : CriViewModel<NewsList, TopLineRepository>(mRepository, application) {
    /**
     * Must run before the repository builds requests, since mIndex is lateinit.
     */
    fun setParameter(mIndex: String) {
        mRepository.mIndex = mIndex
    }
}
