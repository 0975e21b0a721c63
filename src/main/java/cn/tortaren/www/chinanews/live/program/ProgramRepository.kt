/*
 * Builds the program list request for one menu and index. On each createRequest call, the current
 * menu id, index, user id and app language are written into a single lazily created parameter
 * object. The list is then requested from the Retrofit-built ChinaNewsService. mMenuId and mIndex
 * are lateinit and must be set before the first request. The mPage argument is not used.
 */
package cn.tortaren.www.chinanews.live.program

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

    private val mProgramListParameter: ProgramListParameter by lazy { ProgramListParameter() }
    lateinit var mMenuId: String
    lateinit var mIndex: String

    override fun createRequest(mPage: String?): Observable<LivesList>? {
        // The shared parameter object is overwritten on every call, so it reflects the latest
        // values.
        mProgramListParameter.index = mIndex
        mProgramListParameter.c_menu_id = mMenuId
        mProgramListParameter.c_user_id = userId
        mProgramListParameter.system_language_id = mAppLanguage
        mProgramListParameter.c_language_id = mAppLanguage
        return BaseApp.instance.retrofit.create(ChinaNewsService::class.java).getProgramList(mProgramListParameter)
    }
}
