/*
 * Builds the recommendation request for the current user and returns it as an Observable. Each
 * call sets the user id on one reused RecommendParameter, creates the service from the shared
 * Retrofit instance, and subscribes once on the io thread to log the result or error on the main
 * thread. mPage is ignored.
 */
package cn.tortaren.www.revision.everydayleader

import android.annotation.SuppressLint
import android.util.Log

import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.RecommendParameter
import cn.tortaren.www.revision.data.RecommendData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.CriRepository
import www.tortaren.cn.library.language.userId

class EveryDayLeaderRepository @Inject constructor(mEntity: RecommendData) : CriRepository<RecommendData>(mEntity) {

    val TAG = "EveryDayLeaderRepository"
    /**
     * Created on first use and reused by every later request.
     */
    private val recommend by lazy {
        RecommendParameter()
    }

    @SuppressLint("LongLogTag")
    override fun createRequest(mPage: String?): Observable<RecommendData>? {
        // Refreshed on each call so the request carries the current user id.
        recommend.c_user_id = userId
        val create = BaseApp.getInstance().retrofit.create(ChinaNewsService::class.java)
        val getRecommend = create.getRecommend(recommend)
        Log.e(TAG,getRecommend.toString())
        getRecommend
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Log.e(TAG,"it"+it.toString())
                }, {
                    Log.e(TAG,"e:"+it.message)
                },{

                })
        // Returns the same Observable that was subscribed above for logging.
        return getRecommend
    }

}
