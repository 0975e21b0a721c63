/*
 * Builds the network request for the list of languages the user can switch to. createRequest
 * copies the current userId and mAppLanguage into one reused EditLanguageParameter, using the app
 * language for both the system and content language fields, and returns a Retrofit Observable from
 * ChinaNewsService. The mPage argument is ignored. The entity given to the constructor is passed
 * on to CriRepository.
 */
package cn.tortaren.www.revision.changelanguages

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
class ChangeLanguageListRepository @Inject constructor(mEntity: NewLanguageContent) : CriRepository<NewLanguageContent>(mEntity) {

    val TAG = "ChangeLanguageListRepository"

    /**
     * Created on first use and kept for the repository's lifetime, so each createRequest call
     * overwrites its fields.
     */
    private val mEditLanguageParameter by lazy { EditLanguageParameter() }

    @SuppressLint("LongLogTag")
    override fun createRequest(mPage: String?): Observable<NewLanguageContent>? {
        mEditLanguageParameter.c_user_id = userId
        mEditLanguageParameter.system_language_id = mAppLanguage
        mEditLanguageParameter.c_language_id = mAppLanguage
        // This Observable is only logged; the one returned below is built again from the same
        // parameter.
        var changeLanguageList = BaseApp.instance.retrofit
                .create(ChinaNewsService::class.java)
                .getChangeLanguageList(mEditLanguageParameter)
        Log.e(TAG, changeLanguageList.toString())

        return BaseApp.instance.retrofit
                .create(ChinaNewsService::class.java)
                .getChangeLanguageList(mEditLanguageParameter)
    }
}
