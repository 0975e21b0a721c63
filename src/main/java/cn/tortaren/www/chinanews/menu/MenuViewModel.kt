/*
 * Hands the menu edits chosen in the UI to the repository, whose request then submits them.
 */
package cn.tortaren.www.chinanews.menu

import android.app.Application
import cn.tortaren.www.chinanews.entity.ChannelList
import javax.inject.Inject
import www.tortaren.cn.library.data.CriViewModel

class MenuViewModel @Inject constructor(mRepository: MenuRepository, application: Application) :
    CriViewModel<ChannelList, MenuRepository>(mRepository, application) {

    /**
     * Call this before the request is made. Both lists are stored by reference on the repository,
     * so later changes to them reach the request.
     */
    fun setParameter(
        enableList: ArrayList<HashMap<String, String>>,
        disableList: ArrayList<HashMap<String, String>>
    ) {
        mRepository.enableList = enableList
        mRepository.disableList = disableList
    }

}
