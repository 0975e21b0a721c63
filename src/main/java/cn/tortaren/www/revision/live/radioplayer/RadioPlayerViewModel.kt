/*
 * View model that passes the selected live id and date to the repository before a playbill load.
 */
package cn.tortaren.www.revision.live.radioplayer

import android.app.Application

import cn.tortaren.www.chinanews.entity.AudioListData

import javax.inject.Inject

import www.tortaren.cn.library.data.CriViewModel

class RadioPlayerViewModel@Inject constructor(mRepository: RadioPlayerRepository, application: Application) : CriViewModel<AudioListData, RadioPlayerRepository>(mRepository, application) {

    /**
     * Call this before the repository builds its request, because that request reads both values.
     */
    fun setParameter(mLiveId:String,time:String){
        mRepository.mLiveId = mLiveId
        mRepository.time = time
    }

}
