/*
 * Passes the menu id and page string into the shared repository's lateinit fields, which its
 * createRequest reads, so both setters must run before a request is built.
 */
package cn.tortaren.www.revision.live.child

import android.app.Application
import cn.tortaren.www.chinanews.entity.LiveMenu
import javax.inject.Inject
import www.tortaren.cn.library.data.CriViewModel

class NewLiveChildViewModel @Inject constructor(mRepository:NewLiveChildRepository, application: Application) : CriViewModel<LiveMenu, NewLiveChildRepository>(mRepository, application) {

    fun setParameter(c_menu_id:String){
        mRepository.menuId = c_menu_id
    }

    fun setParameterPage(page:String){
        mRepository.page = page
    }

}
