/*
 * Sends the user's enabled and disabled menu channel lists to the server as one change-menu
 * request. The view model stores both lists on this repository. The base repository's request
 * creation then copies them, with the current user id and app language, into one reused parameter
 * object.
 */
package cn.tortaren.www.chinanews.menu

import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.MenuEditParameter
import cn.tortaren.www.chinanews.entity.ChannelList
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.CriRepository
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.userId

@Singleton
class MenuRepository @Inject constructor(mEntity: ChannelList) : CriRepository<ChannelList>(mEntity) {

    /**
     * Must be assigned before createRequest runs, because reading an unassigned lateinit property
     * throws.
     */
    lateinit var enableList: ArrayList<HashMap<String, String>>
    lateinit var disableList: ArrayList<HashMap<String, String>>

    /**
     * Created once on first use and overwritten on every request, so each call sends the latest
     * lists.
     */
    private val mMenuEditParameter: MenuEditParameter by lazy { MenuEditParameter() }

    override fun createRequest(): MutableList<Observable<*>>? {
        return mutableListOf(BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
            .changeMenuData(mMenuEditParameter.apply {
                this.enableList = this@MenuRepository.enableList
                this.disableList = this@MenuRepository.disableList
                this.c_user_id = userId
                this.system_language_id = mAppLanguage
                this.c_language_id = mAppLanguage
            }))
    }

    /**
     * The paged variant yields no request for menu edits.
     */
    override fun createRequest(mPage: String?): Observable<ChannelList>? {
        return null
    }
}
