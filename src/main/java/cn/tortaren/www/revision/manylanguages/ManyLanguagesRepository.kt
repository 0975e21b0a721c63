/*
 * Builds the Retrofit request for the change-language list. Before each call it fills a reused
 * EditLanguageParameter with the current userId and mAppLanguage, which serves as both the system
 * and content language id. The paged overload returns that single observable, and the other wraps
 * it in a one-element list.
 */
package cn.tortaren.www.revision.manylanguages

import android.annotation.SuppressLint
import android.util.Log

import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.EditLanguageParameter
import cn.tortaren.www.revision.data.NewLanguageContent

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.CriRepository
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.userId

@Singleton
class ManyLanguagesRepository @Inject constructor(mEntity: NewLanguageContent) : CriRepository<NewLanguageContent>(mEntity) {
    val TAG = "ManyLanguagesRepository"
    /**
     * The parameter object is created once and shared by both overloads. Every call rewrites all
     * three fields before use, so no values carry over.
     */
    private val mEditLanguageParameter: EditLanguageParameter by lazy { EditLanguageParameter() }

    @SuppressLint("LongLogTag")
    override fun createRequest(mPage: String?): Observable<NewLanguageContent>? {
        mEditLanguageParameter.c_user_id = userId
        mEditLanguageParameter.system_language_id = mAppLanguage
        mEditLanguageParameter.c_language_id =mAppLanguage
        // mPage is ignored, so every page issues the same request. run logs the observable and
        // returns it unchanged.
        return BaseApp.instance.retrofit.create(ChinaNewsService::class.java).getChangeLanguageList(mEditLanguageParameter).run {
            Log.e(TAG, this.toString())
            this
        }
    }

    override fun createRequest(): MutableList<Observable<*>>? {
        mEditLanguageParameter.c_user_id = userId
        mEditLanguageParameter.system_language_id = mAppLanguage
        mEditLanguageParameter.c_language_id =mAppLanguage

        val mEditLanguageListV2 =   BaseApp.instance.retrofit.create(ChinaNewsService::class.java).getChangeLanguageList(mEditLanguageParameter)
        Log.e(TAG, mEditLanguageListV2.toString())

        // A list with one element, so a multi-request runs only this one call.
        return mutableListOf(mEditLanguageListV2)
    }
}
