/*
 * Builds the radio history Retrofit request. The view model sets a menu id and index on this
 * singleton, and createRequest copies them, the user id and the app language into one reused
 * parameter object, logs the response and returns the Observable.
 */
package cn.tortaren.www.revision.live.history

import android.util.Log

import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.RadioHistoryParameter
import cn.tortaren.www.revision.data.RadioHistoryData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.CriRepository
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.userId

@Singleton
class RadioHistoryRepository @Inject constructor(mEntity: RadioHistoryData) : CriRepository<RadioHistoryData>(mEntity) {

    val TAG = "RadioHistoryRepository"

    /**
     * Both must be set, as setParameter does, before createRequest runs, or reading them throws.
     */
    lateinit var mMenuId: String;
    lateinit var mIndex: String;

    private val mRadioHistoryParameter by lazy {
        RadioHistoryParameter()
    }

    /**
     * mPage is not used, and each call overwrites the same shared parameter object.
     */
    override fun createRequest(mPage: String?): Observable<RadioHistoryData>? {
        mRadioHistoryParameter.index = mIndex
        mRadioHistoryParameter.c_menu_id = mMenuId
        mRadioHistoryParameter.c_user_id = userId
        mRadioHistoryParameter.system_language_id = mAppLanguage
        mRadioHistoryParameter.c_language_id = mAppLanguage

        val radioHistory = BaseApp.instance.retrofit.create(ChinaNewsService::class.java).getRadioHistory(mRadioHistoryParameter)
        // This subscription only logs the data or the error on the main thread; the caller gets
        // radioHistory without these schedulers.
        radioHistory.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    Log.e(TAG, "data:" + it)
                },Consumer {
                    Log.e(TAG,"错误："+it)
                    it.printStackTrace()
                })

        return radioHistory
    }

}
