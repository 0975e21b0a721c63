/*
 * Builds the request that fetches the language list for the edit screen, as a singleton repository
 * over a LanguageContent entity. Each createRequest call rewrites the shared, lazily created
 * parameter object with the current userId and mAppLanguage. It then calls getEditLanguage on a
 * ChinaNewsService made by the app's Retrofit instance. The page argument is ignored.
 */
package cn.tortaren.www.chinanews.language.edit

import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.EditLanguageParameter
import cn.tortaren.www.chinanews.entity.LanguageContent

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.CriRepository
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.userId

@Singleton
class EditLanguageRepository @Inject constructor(mEntity: LanguageContent) : CriRepository<LanguageContent>(mEntity) {
    private val mEditLanguageParameter: EditLanguageParameter by lazy { EditLanguageParameter() }

    override fun createRequest(mPage: String?): Observable<LanguageContent>? {
        mEditLanguageParameter.c_user_id = userId
        // Both language fields are set to the same current app language.
        mEditLanguageParameter.system_language_id = mAppLanguage
        mEditLanguageParameter.c_language_id = mAppLanguage
        return BaseApp.instance.retrofit
                .create<ChinaNewsService>(ChinaNewsService::class.java)
                .getEditLanguage(mEditLanguageParameter)
    }
}
