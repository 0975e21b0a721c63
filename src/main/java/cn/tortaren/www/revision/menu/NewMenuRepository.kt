/*
 * Builds the requests for submitting a menu edit. One request uploads the enabled and disabled
 * channel lists supplied by the view model, and the other refetches menu data with fixed
 * parameters. Both parameter objects are created lazily and reused, so each call overwrites their
 * fields.
 */
package cn.tortaren.www.revision.menu

import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.Menu03Parameter
import cn.tortaren.www.chinanews.api.MenuEditParameter
import cn.tortaren.www.chinanews.entity.ChannelList

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.CriRepository
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.userId

/**
 * Menu列表界面的Repository
 */
@Singleton
class NewMenuRepository @Inject constructor(mEntity: ChannelList) :
    CriRepository<ChannelList>(mEntity) {

    private val mMenuEditParameter by lazy { MenuEditParameter() }

    private val mMenu03Parameter by lazy { Menu03Parameter() }

    // 提交场景需要保存上传用的List
    lateinit var enableList: ArrayList<HashMap<String, String>>

    /**
     * Like enableList, this must be assigned before createRequest runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var disableList: ArrayList<HashMap<String, String>>

    override fun createRequest(): List<Observable<*>>? {
        mMenu03Parameter.apply {
            c_menu_name = "北京"
            c_language_id = "zh"
            system_language_id = "zh"
        }

        // Copies the current lists, user and language into the reused parameter, then passes it to
        // changeMenuData.
        val menuEditObservable = mMenuEditParameter.apply {
            enableList = this@NewMenuRepository.enableList
            disableList = this@NewMenuRepository.disableList
            c_user_id = userId
            system_language_id = mAppLanguage
            c_language_id = mAppLanguage
        }.let {
            BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .changeMenuData(it)
        }

        // 同时重新获取菜单数据
        val menu03Observable = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
            .getMenu03(mMenu03Parameter)

        // The edit request comes first and the menu fetch second.
        return mutableListOf(menuEditObservable, menu03Observable)
    }

    override fun createRequest(mPage: String?): Observable<ChannelList>? {
        return null
    }
}
