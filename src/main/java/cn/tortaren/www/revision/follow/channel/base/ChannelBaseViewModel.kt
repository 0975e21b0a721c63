/*
 * A view model for ChannelList data built on ChannelBaseRepository, which lets callers set the
 * repository's city name.
 */
package cn.tortaren.www.revision.follow.channel.base

import android.app.Application
import cn.tortaren.www.chinanews.entity.ChannelList
import javax.inject.Inject
import www.tortaren.cn.library.data.CriViewModel

class ChannelBaseViewModel @Inject constructor(mRepository: ChannelBaseRepository, application: Application)
    : CriViewModel<ChannelList, ChannelBaseRepository>(mRepository, application) {

    /**
     * This only assigns the name on the injected repository and starts no request itself.
     */
    fun setRequest(cityName: String) {
        mRepository.cityName = cityName
    }
}
