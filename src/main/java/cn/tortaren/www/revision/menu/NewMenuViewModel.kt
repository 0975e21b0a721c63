/*
 * View model for the menu screen that passes the enabled and disabled channel lists to the
 * repository before its requests are built.
 */
package cn.tortaren.www.revision.menu

import android.app.Application

import cn.tortaren.www.chinanews.entity.ChannelList

import javax.inject.Inject

import www.tortaren.cn.library.data.CriViewModel

/**
 * Menu界面的ViewModel
 */
class NewMenuViewModel @Inject constructor(
    mRepository: NewMenuRepository,
    application: Application
) :
    CriViewModel<ChannelList, NewMenuRepository>(mRepository, application) {

    /**
     * Must run before the repository's createRequest.
     */
    fun setParameter(
        enableList: ArrayList<HashMap<String, String>>,
        disableList: ArrayList<HashMap<String, String>>
    ) {
        mRepository.enableList = enableList
        mRepository.disableList = disableList
    }
}
