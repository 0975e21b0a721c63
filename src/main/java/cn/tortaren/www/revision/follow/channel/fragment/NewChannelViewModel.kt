/*
 * A singleton view model over NewChannelRepository that supplies the menu id and index its
 * requests read.
 */
package cn.tortaren.www.revision.follow.channel.fragment

import android.app.Application
import cn.tortaren.www.chinanews.entity.NewsList
import javax.inject.Inject
import javax.inject.Singleton
import www.tortaren.cn.library.data.CriViewModel

@Singleton
class NewChannelViewModel @Inject constructor(mRepository: NewChannelRepository, application: Application)
    :CriViewModel<NewsList,NewChannelRepository>(mRepository, application) {
    /**
     * Call this before the repository builds a request, because both fields are lateinit there;
     * the argument order is menu id, then index.
     */
    fun setParameter(mMenuId: String, mIndex: String) {
        mRepository.apply {
            this.mMenuId = mMenuId
            this.mIndex = mIndex
        }
    }
}
