/*
 * Builds the splash screen's startup network requests. Each call to createRequest() copies the
 * current app language and user id into reused parameter objects. It then returns the theme and
 * dynamic-menu observables from the Retrofit service. The paged variant returns null.
 */
package cn.tortaren.www.chinanews.splash

import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.DynamicMenParameter
import cn.tortaren.www.chinanews.api.ThemeParameter
import cn.tortaren.www.chinanews.api.UpdateAppParameter
import cn.tortaren.www.chinanews.entity.Theme

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.CriRepository
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.userId

@Singleton
class SplashRepository
@Inject constructor(mEntity: Theme) : CriRepository<Theme>(mEntity) {

    // Created on first use and then kept, so each createRequest call overwrites the fields left by
    // the previous call.
    private val mThemeParameter: ThemeParameter by lazy { ThemeParameter() }
    private val mUpdateParameter: UpdateAppParameter by lazy { UpdateAppParameter() }
    private val mDynamicParameter: DynamicMenParameter by lazy { DynamicMenParameter() }

    /**
     * Builds the theme and dynamic menu requests.
     */
    override fun createRequest(): List<Observable<*>>? {
        // Language and user id are read at call time, so a language switch or login between calls
        // shows up in the next batch.
        mThemeParameter.c_language_id = mAppLanguage
        mThemeParameter.system_language_id = mAppLanguage
        mThemeParameter.c_user_id = userId
        mUpdateParameter.c_language_id = mAppLanguage
        mUpdateParameter.system_language_id = mAppLanguage
        mUpdateParameter.c_user_id = userId
        mDynamicParameter.c_language_id = mAppLanguage
        mDynamicParameter.system_language_id = mAppLanguage
        mDynamicParameter.c_user_id = userId

        // The list holds the theme request first and the dynamic-menu request second.
        return mutableListOf(
                BaseApp.instance.retrofit.create(ChinaNewsService::class.java).getTheme(mThemeParameter),
                BaseApp.instance.retrofit.create(ChinaNewsService::class.java).getDynamicMenu(mDynamicParameter)
        )
    }

    // No paged request is defined for Theme here.
    override fun createRequest(mPage: String?): Observable<Theme>? {
        return null
    }
}
