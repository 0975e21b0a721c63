/*
 * Builds the request for one page of new channel content and returns it as an RxJava Observable of
 * NewNewsList. Dagger provides a single instance. Both createRequest overloads fill the same
 * lazily created parameter object with mIndex, a fixed menu id, the app language and the user id,
 * then ask the Retrofit ChinaNewsService for getNewChannelContent. mIndex must be set first,
 * normally through NewManyViewModel.setParameter, or reading the lateinit property throws.
 */
package cn.tortaren.www.revision.manylanguages.Test

import android.util.Log

import cn.tortaren.www.chinanews.api.ChannelContentParameter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.revision.data.NewNewsList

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
class NewManyRepository @Inject constructor(mEntity: NewNewsList) : CriRepository<NewNewsList>(mEntity){
    val TAG = "NewManyRepository"
    lateinit var mIndex: String
    lateinit var mMenuId: String
    /**
     * Both overloads reuse this one object, so each call overwrites the values set by the call
     * before it.
     */
    private val mChannelContentParameter by lazy {
        ChannelContentParameter()
    }
    /**
     * The mPage argument is not used; the page comes only from mIndex.
     */
    override fun createRequest(mPage: String?): Observable<NewNewsList>? {
        mChannelContentParameter.index = mIndex
        mChannelContentParameter.c_menu_id = "222"
        mChannelContentParameter.c_language_id = mAppLanguage
        mChannelContentParameter.system_language_id = mAppLanguage
        mChannelContentParameter.c_user_id = userId
        val data = BaseApp.instance.retrofit.create(ChinaNewsService::class.java).getNewChannelContent(mChannelContentParameter)
        Log.e(TAG,"数据"+data)

        // This subscription only logs the result or the error on the main thread; the caller gets
        // the Observable itself.
        data.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe (
                object: Consumer<NewNewsList> {
                    override fun accept(it: NewNewsList) {
                        Log.e(TAG,"it"+it)
                    }
                }
                ,object: Consumer<Throwable> {
                    override fun accept(e: Throwable) {
                        Log.e(TAG,"错误："+e)
                    }
                })
        return data
    }


    /**
     * Returns a list with a single request, built from the same parameters as the other overload.
     */
    override fun createRequest(): MutableList<Observable<*>>? {
        mChannelContentParameter.index = mIndex
        mChannelContentParameter.c_menu_id = "222"
        mChannelContentParameter.c_language_id = mAppLanguage
        mChannelContentParameter.system_language_id = mAppLanguage
        mChannelContentParameter.c_user_id = userId
        Log.e(TAG,mChannelContentParameter.toString())
        return mutableListOf(BaseApp.instance.retrofit.create(ChinaNewsService::class.java).getNewChannelContent(mChannelContentParameter))
    }
}
