/*
 * Builds the request for the language content shown in the tag cloud. createRequest writes the
 * current userId and mAppLanguage into one reused parameter object, using the app language for
 * both language fields, and returns the getEditLanguage Observable typed as LanguageContent. The
 * page argument is ignored.
 */
package cn.tortaren.www.revision.changelanguages.tagcloud

import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.EditLanguageParameter
import cn.tortaren.www.chinanews.entity.LanguageContent

import io.reactivex.Observable

import javax.inject.Inject

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.CriRepository
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.userId

class Language3DTagRepository @Inject constructor(mEntity: LanguageContent) : CriRepository<LanguageContent>(mEntity) {

    /**
     * Shared across calls; each request overwrites the same three fields.
     */
    private val mEditLanguageParameter by lazy { EditLanguageParameter() }

    override fun createRequest(mPage: String?): Observable<LanguageContent>? {
        mEditLanguageParameter.c_user_id = userId
        mEditLanguageParameter.system_language_id = mAppLanguage
        mEditLanguageParameter.c_language_id = mAppLanguage
        return BaseApp.instance.retrofit
                .create(ChinaNewsService::class.java)
                .getEditLanguage(mEditLanguageParameter)
    }
}
