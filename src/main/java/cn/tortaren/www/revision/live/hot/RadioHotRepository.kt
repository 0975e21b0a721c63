/*
 * Builds the network requests behind the hot radio screen. createRequest fills five reusable
 * parameter objects from menuId, page and the user and language values, then turns each into an
 * Observable through the ChinaNewsService Retrofit interface. menuId and page are lateinit, so
 * both must be assigned before createRequest runs, or Kotlin throws
 * UninitializedPropertyAccessException. The parameter objects live as long as the singleton
 * repository and are overwritten on each call.
 */
package cn.tortaren.www.revision.live.hot

import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.LiveChildMenuParameter
import cn.tortaren.www.chinanews.api.LiveLanguageParameter
import cn.tortaren.www.chinanews.api.LiveListParameter
import cn.tortaren.www.chinanews.api.Menu03Parameter
import cn.tortaren.www.chinanews.api.NewRadioListParameter
import cn.tortaren.www.chinanews.entity.LiveMenu
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.CriRepository
import www.tortaren.cn.library.language.locationCityName
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.userId

@Singleton
class RadioHotRepository @Inject constructor(mEntity: LiveMenu) : CriRepository<LiveMenu>(mEntity) {

    /**
     * Each parameter object is created on first use and then reused, and every createRequest call
     * rewrites its fields instead of allocating a new one.
     */
    private val mLiveChildParameter: LiveChildMenuParameter by lazy { LiveChildMenuParameter() }
    private val mMenu03Parameter: Menu03Parameter by lazy { Menu03Parameter() }
    private val mLiveListParameter: LiveListParameter by lazy { LiveListParameter() }
    private val mNewRadioListParameter: NewRadioListParameter by lazy { NewRadioListParameter() }
    private val mLiveLanguageParameter: LiveLanguageParameter by lazy { LiveLanguageParameter() }

    lateinit var mMenuId: String
    lateinit var mIndex: String
    lateinit var menuId: String
    lateinit var page: String

    /**
     * Returns the five requests in a fixed order: hot list, child menu, new radio list, Menu03,
     * language. Any consumer that matches results by position relies on this order.
     */
    override fun createRequest(): List<Observable<*>>? {
        val observableList = mutableListOf<Observable<*>>()
        mLiveChildParameter.c_menu_id = menuId
        mLiveChildParameter.c_user_id = userId
        mLiveChildParameter.system_language_id = mAppLanguage
        mLiveChildParameter.c_language_id = mAppLanguage

        mLiveListParameter.c_menu_id = menuId
        mLiveListParameter.index = page.toString()
        mLiveListParameter.c_user_id = userId
        mLiveListParameter.system_language_id = mAppLanguage
        mLiveListParameter.c_language_id = mAppLanguage

        // The new radio list ignores menuId and page and always asks for the same index and menu
        // id.
        mNewRadioListParameter.index = "0"
        mNewRadioListParameter.c_menu_id = "100"
        mNewRadioListParameter.c_user_id = userId
        mNewRadioListParameter.system_language_id = mAppLanguage
        mNewRadioListParameter.c_language_id = mAppLanguage

        // Menu03 is looked up by the location city name, with both language fields set to "zh"
        // rather than mAppLanguage.
        mMenu03Parameter.c_menu_name = locationCityName
        mMenu03Parameter.c_language_id = "zh"
        mMenu03Parameter.system_language_id = "zh"
        mMenu03Parameter.c_user_id = userId

        mLiveLanguageParameter.c_user_id = userId

        // This request is created first but added third, so it still sits after the child menu
        // request.
        val newRadioList = BaseApp.instance.retrofit
                .create(ChinaNewsService::class.java)
                .getNewRadioList(mNewRadioListParameter)

        observableList.add(
                BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                        .getLiveHotList(mLiveListParameter)
        )
        observableList.add(
                BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                        .getLiveChildMenu(mLiveChildParameter)
        )
        observableList.add(
                newRadioList
        )
        observableList.add(
                BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                        .getMenu03(mMenu03Parameter)
        )
        observableList.add(
                BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                        .liveLanguage(mLiveLanguageParameter)
        )
        return observableList
    }

    /**
     * Returns null, so this repository offers no single paged request, only the list above.
     */
    override fun createRequest(mPage: String?): Observable<LiveMenu>? {
        return null
    }
}
