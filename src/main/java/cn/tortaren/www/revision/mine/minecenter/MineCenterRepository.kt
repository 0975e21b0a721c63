/*
 * Builds the network requests for the personal-center screen: one request for the PersonalMenu
 * entity, and a list of two requests for level/integral data and the message count. Each request
 * first fills a reused parameter object with the current userId and mAppLanguage, then creates a
 * ChinaNewsService from the shared Retrofit instance and returns its Observable. The message-count
 * request also sends `date`, so `date` must be set before the list-building createRequest runs.
 */
package cn.tortaren.www.revision.mine.minecenter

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

@SuppressWarnings("CheckResult")
@Singleton
class MineCenterRepository @Inject constructor(mEntity: PersonalMenu) : CriRepository<PersonalMenu>(mEntity) {

    /**
     * Lazily created once per repository and then reused, so each request overwrites the previous
     * field values instead of building a new object.
     */
    private val mPersonalMenuParameter by lazy { PersonalMenuParameter() }
    private val mLevelIntegralParameter by lazy { LevelIntegralParameter() }
    private val mMessageNumberParameter by lazy { MessageNumberParameter() }
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var date: String

    /**
     * mPage is not used, so every call sends the same user and language fields.
     */
    override fun createRequest(mPage: String?): Observable<PersonalMenu>? {
        mPersonalMenuParameter.run {
            c_user_id = userId
            system_language_id = mAppLanguage
            c_language_id = mAppLanguage
        }
        return BaseApp.instance.retrofit.create(ChinaNewsService::class.java).getPersonalMenu(mPersonalMenuParameter)
    }

    override fun createRequest(): MutableList<Observable<*>>? {
        mMessageNumberParameter.run {
            // The qualified `this` is needed because the parameter object also has `date`; a bare
            // `date` here would assign that property to itself.
            date = this@MineCenterRepository.date
            c_user_id = userId
            system_language_id = mAppLanguage
            c_language_id = mAppLanguage
        }
        mLevelIntegralParameter.run {
            c_user_id = userId
            system_language_id = mAppLanguage
            c_language_id = mAppLanguage
        }
        // The list always holds two requests: the level/integral request at index 0 and the
        // message-count request at index 1.
        return mutableListOf<Observable<*>>().apply {
            BaseApp.instance.retrofit.create(ChinaNewsService::class.java).getLevelIntegralData(mLevelIntegralParameter).also { observable -> this.add(observable) }
            BaseApp.instance.retrofit.create(ChinaNewsService::class.java).getMessageNumber(mMessageNumberParameter).also { observable -> this.add(observable) }
        }
    }
}
