/*
 * Passes the screen's menu id and page into the shared repository, whose createRequest reads both.
 */
package cn.tortaren.www.revision.live.hot

import android.app.Application
import cn.tortaren.www.chinanews.entity.LiveMenu
import javax.inject.Inject
import www.tortaren.cn.library.data.CriViewModel

class RadioHotViewModel @Inject constructor(mRepository: RadioHotRepository, application: Application) : CriViewModel<LiveMenu, RadioHotRepository>(mRepository, application) {

    /**
     * Call this together with setParameterPage before the repository's requests are built.
     */
    fun setParameter(c_menu_id: String) {
        mRepository.menuId = c_menu_id
    }

    fun setParameterPage(page: String) {
        mRepository.page = page
    }
}
