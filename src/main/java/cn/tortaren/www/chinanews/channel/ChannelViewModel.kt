/*
 * Exposes the channel repository to the UI and lets it set the city that the next channel request
 * sends.
 */
package cn.tortaren.www.chinanews.channel

import android.app.Application

import cn.tortaren.www.chinanews.entity.ChannelList

import javax.inject.Inject

import www.tortaren.cn.library.data.CriViewModel

class ChannelViewModel @Inject constructor(mRepository: ChannelRepository, application: Application)
    : CriViewModel<ChannelList, ChannelRepository>(mRepository, application) {
    fun setRequest(cityName: String) {
        mRepository!!.cityName = cityName
    }
}
