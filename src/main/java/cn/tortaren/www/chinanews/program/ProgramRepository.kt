/*
 * Builds the program-list request for the CriRepository base class: each createRequest call fills
 * one lazily created ProgramListParameter with the menu id and index set beforehand, the current
 * user id and the app language, then asks a Retrofit-created ChinaNewsService for the LivesList.
 */
package cn.tortaren.www.chinanews.program

import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.ProgramListParameter
import cn.tortaren.www.chinanews.entity.LivesList

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.CriRepository
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.userId

@Singleton
class ProgramRepository @Inject constructor(mEntity: LivesList) : CriRepository<LivesList>(mEntity) {
    private val mProgramListParameter by lazy { ProgramListParameter() }
    /**
     * Both values must be assigned before createRequest runs, since reading an unset lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var mMenuId: String
    lateinit var mIndex: String

    override fun createRequest(mPage: String?): Observable<LivesList>? {
        mProgramListParameter.apply {
            index = mIndex
            c_menu_id = mMenuId
            c_user_id = userId
            system_language_id = mAppLanguage
            c_language_id = mAppLanguage
        }
        return BaseApp.instance.retrofit.create(ChinaNewsService::class.java).getProgramList(mProgramListParameter)
    }
}
