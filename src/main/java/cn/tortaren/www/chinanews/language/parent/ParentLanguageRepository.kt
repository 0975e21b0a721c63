/*
 * Supplies the request that loads the editable language list for the current user and app
 * language. A single parameter object is refilled on each createRequest call, and the Retrofit
 * service sends it.
 */
package cn.tortaren.www.chinanews.language.parent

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
class ParentLanguageRepository  @Inject
constructor(mEntity: LanguageContent) : CriRepository<LanguageContent>(mEntity) {

    // Created once on first use and reused afterwards, so every request overwrites the same
    // fields.
    private val mEditLanguageParameter by lazy {
        EditLanguageParameter()
    }

    // The mPage argument is ignored, so every call asks for the same unpaged list.
    override fun createRequest(mPage: String?): Observable<LanguageContent>? {
        return BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
            .getEditLanguage(mEditLanguageParameter.apply {
                c_user_id = userId
                // The system language and the content language are both set to mAppLanguage.
                system_language_id = mAppLanguage
                c_language_id = mAppLanguage
            })
    }

}
