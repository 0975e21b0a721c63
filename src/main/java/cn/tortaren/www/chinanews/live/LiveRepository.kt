/*
 * Builds the network requests for one live menu screen, using menuId and page that LiveViewModel
 * sets beforehand. Both are lateinit, so createRequest throws UninitializedPropertyAccessException
 * if either is unset. Two parameter objects are created once and overwritten on each call with the
 * menu id, user id and app language. Only the list request also gets the page index.
 */
package cn.tortaren.www.chinanews.live

import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.LiveChildMenuParameter
import cn.tortaren.www.chinanews.api.LiveListParameter
import cn.tortaren.www.chinanews.entity.LiveMenu

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.CriRepository
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.userId

@Singleton
class LiveRepository @Inject constructor(
    mEntity: LiveMenu
) :CriRepository<LiveMenu>(mEntity) {
    
    lateinit var menuId: String
    
    lateinit var page: String

    private val mLiveChildParameter: LiveChildMenuParameter by lazy {
        LiveChildMenuParameter()
    }
    
    private val mLiveListParameter: LiveListParameter by lazy {
        LiveListParameter()
    }
    
    /**
     * Returns no single request; this screen's requests come from the list-returning overload
     * below.
     */
    override fun createRequest(mPage: String?): Observable<LiveMenu>? {
        return null
    }
    
    override fun createRequest(): MutableList<Observable<*>>? {
        // The child menu request gets no page, so it is the same for every page of one menu.
        mLiveChildParameter.c_menu_id = menuId
        mLiveChildParameter.c_user_id = userId
        mLiveChildParameter.system_language_id = mAppLanguage
        mLiveChildParameter.c_language_id = mAppLanguage
    
        mLiveListParameter.c_menu_id = menuId
        mLiveListParameter.index = page
        mLiveListParameter.c_user_id = userId
        mLiveListParameter.system_language_id = mAppLanguage
        mLiveListParameter.c_language_id = mAppLanguage
        
        // List order is fixed: the live list is index 0 and the child menu is index 1.
        return mutableListOf(
            BaseApp.instance.retrofit.create(ChinaNewsService::class.java).getLiveList(mLiveListParameter),
            BaseApp.instance.retrofit.create(ChinaNewsService::class.java).getLiveChildMenu(mLiveChildParameter)
        )
    }
}
