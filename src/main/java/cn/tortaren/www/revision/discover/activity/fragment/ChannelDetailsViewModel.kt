/*
 * Wraps ChannelDetailsRepository in a CriViewModel yielding Subscribe04List; setRequest writes id
 * and index straight onto that repository instance.
 */
package cn.tortaren.www.revision.discover.activity.fragment

import android.app.Application

import cn.tortaren.www.revision.data.Subscribe04List

import javax.inject.Inject

import www.tortaren.cn.library.data.CriViewModel

class ChannelDetailsViewModel @Inject constructor(mRepository: ChannelDetailsRepository,application: Application) : CriViewModel<Subscribe04List,ChannelDetailsRepository>(mRepository,application) {
    fun setRequest(id:String,index:String) {
        // Values are stored as given, with no check for empty strings.
        mRepository.id = id
        mRepository.index = index
    }
}
