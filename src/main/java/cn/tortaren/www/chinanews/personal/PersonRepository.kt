/*
 * Fetches account information: createRequest fills a shared AccountInfoParameter with userId and
 * mAppLanguage, then calls getAccountInfo on a ChinaNewsService built from BaseApp's Retrofit
 * instance.
 */
package cn.tortaren.www.chinanews.personal

import cn.tortaren.www.chinanews.api.AccountInfoParameter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.entity.AccountData

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.CriRepository
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.userId

@Singleton
class PersonRepository @Inject constructor(mEntity: AccountData) : CriRepository<AccountData>(mEntity) {

    /**
     * Built lazily once and then reused, so each request overwrites the same object's fields in
     * place.
     */
    private val mAccountInfoParameter: AccountInfoParameter by lazy { AccountInfoParameter() }

    override fun createRequest(mPage: String?): Observable<AccountData>? {
        // Set on every call rather than in the constructor, so the values current at request time
        // are sent.
        mAccountInfoParameter.c_user_id = userId

        mAccountInfoParameter.system_language_id = mAppLanguage
        mAccountInfoParameter.c_language_id = mAppLanguage
        return BaseApp.getInstance().retrofit.create(ChinaNewsService::class.java).getAccountInfo(mAccountInfoParameter)
    }

}
