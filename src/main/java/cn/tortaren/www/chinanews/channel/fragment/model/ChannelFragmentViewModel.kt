/*
 * Singleton view model for a channel's news list that passes the channel's menu id and index on to
 * the shared NewsRepository.
 */
package cn.tortaren.www.chinanews.channel.fragment.model

import android.app.Application
import cn.tortaren.www.chinanews.entity.NewsList
import javax.inject.Inject
import javax.inject.Singleton
import www.tortaren.cn.library.data.CriViewModel

@Singleton
class ChannelFragmentViewModel @Inject constructor(mRepository: NewsRepository, application: Application) : CriViewModel<NewsList, NewsRepository>(mRepository, application) {


    /**
     * Must run before the repository builds any request, because both fields it sets are lateinit
     * there and would throw if read unset.
     */
    fun setParameter(mMenuId: String, mIndex: String) {
        mRepository.mMenuId = mMenuId
        mRepository.mIndex = mIndex
    }

}
