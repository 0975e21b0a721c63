/*
 * Builds the network calls for this package through the ChinaNewsService interface made from the
 * shared Retrofit instance on BaseApp. createRequest(mPage) fills the language-edit parameters
 * from the current user and app language and returns one change-language call; createRequest()
 * fills four parameter objects and returns their four calls as a list. The parameter objects live
 * as long as this singleton repository and are refilled on each call. mIndex has to be assigned
 * before the list overload runs.
 */
package cn.tortaren.www.revision.tangramList

import android.annotation.SuppressLint
import android.util.Log

import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.EditLanguageParameter
import cn.tortaren.www.chinanews.api.HomePageParameter
import cn.tortaren.www.chinanews.api.HotSelectionParameter
import cn.tortaren.www.chinanews.api.SubscribeNewsParameter
import cn.tortaren.www.chinanews.api.SubscribeParameter
import cn.tortaren.www.revision.data.NewLanguageContent

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.CriRepository
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.userId

@Singleton
class TangramRepository @Inject constructor(mEntity: NewLanguageContent): CriRepository<NewLanguageContent>(mEntity) {
    val TAG = "TangramRepository"
    /**
     * Built on first use, then reused; each request call overwrites the fields it sets rather than
     * starting from a fresh object.
     */
    private val mEditLanguageParameter by lazy { EditLanguageParameter() }
    private val mHomePageParameter by lazy { HomePageParameter() }
    private val mHotSelectionParameter by lazy { HotSelectionParameter() }
    private val mSubscribeParameter by lazy { SubscribeParameter() }
    private val mSubscribeNewsParameter by lazy { SubscribeNewsParameter() }
    /**
     * Assigned through TangramFragmentViewModel.setRequest; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mIndex: String
    lateinit var mSize: String
    @SuppressLint("LongLogTag")
    override fun createRequest(mPage: String?): Observable<NewLanguageContent>? {
        mEditLanguageParameter.c_user_id = userId
        mEditLanguageParameter.system_language_id = mAppLanguage
        mEditLanguageParameter.c_language_id = mAppLanguage
        val mChangeLanguage = BaseApp.getInstance().retrofit.create(ChinaNewsService::class.java).getChangeLanguageList(mEditLanguageParameter)
        // Logs the Observable object itself, not any response data.
        Log.e(TAG, "$mChangeLanguage")
        return mChangeLanguage
    }

    override fun createRequest(): List<Observable<*>>? {
        mHomePageParameter.index = mIndex
        // Home page and hot selection both use mIndex, but with different fixed menu ids, 101 and
        // 522; all four parameter objects use language zh regardless of mAppLanguage.
        mHomePageParameter.c_menu_id = "101"
        mHomePageParameter.limit = "15"
        mHomePageParameter.size = "10"
        mHomePageParameter.c_language_id = "zh"
        mHomePageParameter.system_language_id = "zh"
        mHomePageParameter.c_user_id = userId
        mHotSelectionParameter.index = mIndex
        mHotSelectionParameter.c_language_id = "zh"
        mHotSelectionParameter.system_language_id = "zh"
        mHotSelectionParameter.c_menu_id = "522"
        mHotSelectionParameter.c_user_id = userId
        mSubscribeParameter.c_language_id = "zh"
        mSubscribeParameter.system_language_id = "zh"
        mSubscribeParameter.c_user_id = userId
        mSubscribeNewsParameter.c_language_id = "zh"
        mSubscribeNewsParameter.system_language_id = "zh"
        mSubscribeNewsParameter.c_user_id = userId
        // The list order is hot selection, home page, subscribe list, then subscribe news; any
        // consumer matching results by position relies on it.
        return mutableListOf( BaseApp.getInstance().retrofit.create(ChinaNewsService::class.java).getHotSelection(mHotSelectionParameter),
            BaseApp.getInstance().retrofit.create(ChinaNewsService::class.java).getHomePage(mHomePageParameter),
            BaseApp.getInstance().retrofit.create(ChinaNewsService::class.java).getSubscribeList(mSubscribeParameter),
            BaseApp.getInstance().retrofit.create(ChinaNewsService::class.java).getSubscribeNewsList(mSubscribeNewsParameter))

    }

}
