package cn.tortaren.www.chinanews.language.set

import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.EditLanguageParameter
import cn.tortaren.www.chinanews.entity.LanguageContent
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import www.crionline.cn.library.app.BaseApp
import www.crionline.cn.library.data.repository.CriRepository
import www.crionline.cn.library.language.getMAppLanguage
import www.crionline.cn.library.language.getUserId

@Singleton
class SetLanguageRepository @Inject constructor (mEntity: LanguageContent) : CriRepository<LanguageContent>(mEntity){

    private val mEditLanguageParameter by lazy {
        EditLanguageParameter()
    }
    override fun createRequest(mPage: String?): Observable<LanguageContent>? {
        mEditLanguageParameter.c_user_id = getUserId()
        mEditLanguageParameter.system_language_id = getMAppLanguage()
        mEditLanguageParameter.c_language_id = getMAppLanguage()
        return BaseApp.getInstance().getRetrofit().create(ChinaNewsService::class.java)
                .getEditLanguage(mEditLanguageParameter)
    }
}
