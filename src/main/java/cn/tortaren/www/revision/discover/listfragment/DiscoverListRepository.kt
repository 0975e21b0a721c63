/*
 * Builds the Retrofit call that fetches a Subscribe04List for one category. Both createRequest
 * overloads work the same way. They copy id, index and the current userId into one shared
 * parameter object and create the observable from ChinaNewsService. They also subscribe a logging
 * observer on the io and main-thread schedulers, then return the observable. The returned
 * observable does not carry those schedulers; they apply only to the logging subscription.
 */
package cn.tortaren.www.revision.discover.listfragment

import android.annotation.SuppressLint
import android.util.Log

import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.Subscribe04Parameter
import cn.tortaren.www.revision.data.Subscribe04List

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.CriRepository
import www.tortaren.cn.library.language.userId

@Singleton
class DiscoverListRepository @Inject constructor(mEntity: Subscribe04List) : CriRepository<Subscribe04List>(mEntity) {
    /**
     * Both fields must be set before createRequest runs; reading them unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var id: String
    lateinit var index: String
    val TAG = "DiscoverListRepository"
    /**
     * Created once and reused, so each call overwrites the fields set by the previous one.
     */
    private val mSubscribe04Parameter: Subscribe04Parameter by lazy { Subscribe04Parameter() }
    @SuppressLint("LongLogTag")
    override fun createRequest(mPage: String?): Observable<Subscribe04List>? {
        mSubscribe04Parameter.apply {
            c_sort_id = id
            this.index = this@DiscoverListRepository.index
            c_user_id = userId
        }
        Log.e(TAG, "id:" + id)
        val subscribe04 = BaseApp.instance.retrofit
                .create(ChinaNewsService::class.java)
                .getSubscribe04(mSubscribe04Parameter)
        // This subscription only logs the result or error; callers subscribe again to the returned
        // observable.
        subscribe04
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    Log.e(TAG, "data2:" + it)
                },
                        Consumer {
                            Log.e(TAG, "错误2：" + it)
                        })
        return subscribe04

    }

    override fun createRequest(): List<io.reactivex.Observable<*>>? {
        mSubscribe04Parameter.apply {
            c_sort_id = id
            this.index = this@DiscoverListRepository.index
            c_user_id = userId
        }
        Log.e(TAG, "id:" + id)
        val subscribe04: Observable<Subscribe04List> = BaseApp.instance.retrofit
                .create(ChinaNewsService::class.java)
                .getSubscribe04(mSubscribe04Parameter)

        subscribe04
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    Log.e(TAG, "data2:" + it)
                },
                        Consumer {
                            Log.e(TAG, "错误2：" + it)
                        })

        // Returned as a single-element list.
        return mutableListOf(subscribe04)


    }


}
