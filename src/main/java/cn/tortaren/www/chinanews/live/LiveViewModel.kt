/*
 * Forwards screen parameters to LiveRepository by writing its menuId and page fields, which its
 * createRequest reads when it next builds requests.
 */
package cn.tortaren.www.chinanews.live

import android.app.Application

import cn.tortaren.www.chinanews.entity.LiveMenu

import javax.inject.Inject

import www.tortaren.cn.library.data.CriViewModel

class LiveViewModel @Inject constructor(repository: LiveRepository,application: Application) : CriViewModel<LiveMenu, LiveRepository>(repository,application){

    fun setParameter(c_menu_id: String) {
        mRepository.menuId = c_menu_id
    }
    
    fun setParameterPage(page: String) {
        mRepository.page = page
    }
}
