/*
 * Builds the network requests for the personal center. There is one request for the menu and one
 * pair for level/integral and message count. Each call stamps the current user id and app language
 * into reused parameter objects before creating the service call.
 */
package cn.tortaren.www.chinanews.personal.center

import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.LevelIntegralParameter
import cn.tortaren.www.chinanews.api.MessageNumberParameter
import cn.tortaren.www.chinanews.api.PersonalMenuParameter
import cn.tortaren.www.chinanews.entity.PersonalMenu

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.CriRepository
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.userId

@Singleton
class PersonCenterRepository @Inject constructor(mEntity: PersonalMenu) : CriRepository<PersonalMenu>(mEntity) {

    /**
     * Created on first use and then reused, so each field is overwritten on every request.
     */
    private val mPersonalMenuParameter: PersonalMenuParameter by lazy {
        PersonalMenuParameter()
    }

    private val mLevelIntegralParameter: LevelIntegralParameter by lazy {
        LevelIntegralParameter()
    }

    private val mMessageNumberParameter: MessageNumberParameter by lazy {
        MessageNumberParameter()
    }

    /**
     * Must be set, through the view model's `setParameter`, before the no-argument
     * `createRequest`; otherwise reading it throws `UninitializedPropertyAccessException`.
     */
    lateinit var date: String

    /**
     * `mPage` is ignored; the menu request carries only the user and language fields.
     */
    override fun createRequest(mPage: String?): Observable<PersonalMenu>? {
        mPersonalMenuParameter.c_user_id = userId
        mPersonalMenuParameter.system_language_id = mAppLanguage
        mPersonalMenuParameter.c_language_id = mAppLanguage
        return BaseApp.instance.retrofit.create(ChinaNewsService::class.java).getPersonalMenu(mPersonalMenuParameter)
    }

    /**
     * Returns both requests together. The presenter's callback tells the results apart by type,
     * not by their position in this list.
     */
    override fun createRequest(): List<Observable<*>>? {
        mMessageNumberParameter.date = date
        mMessageNumberParameter.c_user_id = userId
        mMessageNumberParameter.system_language_id = mAppLanguage
        mMessageNumberParameter.c_language_id = mAppLanguage

        mLevelIntegralParameter.c_user_id = userId
        mLevelIntegralParameter.system_language_id = mAppLanguage
        mLevelIntegralParameter.c_language_id = mAppLanguage

        return mutableListOf(
                BaseApp.instance.retrofit.create(ChinaNewsService::class.java).getLevelIntegralData(mLevelIntegralParameter),
                BaseApp.instance.retrofit.create(ChinaNewsService::class.java).getMessageNumber(mMessageNumberParameter)
        )
    }

}
