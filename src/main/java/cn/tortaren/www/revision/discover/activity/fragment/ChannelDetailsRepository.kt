/*
 * Singleton repository that builds the Subscribe04 request for one channel. It fills a shared,
 * lazily created parameter object with the channel id, a fixed index and the current user, then
 * creates the call through ChinaNewsService.
 */
package cn.tortaren.www.revision.discover.activity.fragment

import android.annotation.SuppressLint
import android.util.Log

import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.Subscribe04Parameter
import cn.tortaren.www.revision.data.Subscribe04List

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.CriRepository
import www.tortaren.cn.library.language.userId

/**
 * 列表页fragment repository
 */
@Singleton
class ChannelDetailsRepository @Inject constructor(mEntity: Subscribe04List) : CriRepository<Subscribe04List>(mEntity) {

    val TAG = "DiscoverListRepository"
    /**
     * Must be assigned before createRequest runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var id: String
    lateinit var index: String

    private val mSubscribe04Parameter by lazy { Subscribe04Parameter() }
    @SuppressLint("LongLogTag")
    override fun createRequest(mPage: String?): Observable<Subscribe04List>? {
        mSubscribe04Parameter.apply {
            c_sort_id = id
            // mPage is not used here, so every page request sends index 1.
            index = "1"
            c_user_id = userId
        }
        var p = BaseApp.instance.retrofit.create(ChinaNewsService::class.java).getSubscribe04(mSubscribe04Parameter)
        // This subscription only logs the result. Because p is returned unchanged, each later
        // subscription by the caller runs its own request.
        p.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Log.e(TAG, "data2:$it")
                }, {
                    Log.e(TAG, "错误2：$it")
                })
        return p
    }

}
