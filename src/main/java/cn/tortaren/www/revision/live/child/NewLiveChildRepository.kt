/*
 * Builds the channel-content request for a live menu. It fills one shared ChannelContentParameter
 * from the menu id and page that the view model set, plus the app language and user id. It then
 * asks the Retrofit ChinaNewsService for the matching news list.
 */
package cn.tortaren.www.revision.live.child

import android.util.Log
import cn.tortaren.www.chinanews.api.ChannelContentParameter
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.entity.LiveMenu
import cn.tortaren.www.chinanews.entity.NewsList
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.data.repository.CriRepository
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.language.userId

@Singleton
class NewLiveChildRepository @Inject constructor(mEntity: LiveMenu): CriRepository<LiveMenu>(mEntity) {

    val TAG = "NewLiveChildRepository"

    /**
     * This is lateinit, so reading it in createRequest before setParameter has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var menuId: String

    /**
     * The same rule as menuId applies here; it is set through setParameterPage.
     */
    lateinit var page:String

    /**
     * The parameter object is created once and reused, and each createRequest call overwrites all
     * of its fields.
     */
    private val mChannelContentParameter: ChannelContentParameter by lazy { ChannelContentParameter() }

    override fun createRequest(): List<Observable<*>>? {

        mChannelContentParameter.apply {
            index = page
            c_menu_id = menuId
            c_language_id = mAppLanguage
            system_language_id = mAppLanguage
            c_user_id = userId
        }

        val observabla: Observable<NewsList> = BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .getChannelContent(mChannelContentParameter)

        // This subscription only logs the response or the error on the main thread, and the
        // returned list holds this same observable.
        observabla.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {data -> Log.e(TAG,"data:$data")},
                    {error ->
                        Log.e(TAG,"错误：$error")
                        error.printStackTrace()}
                )

        val result = mutableListOf(observabla)

        return result
    }

    override fun createRequest(mPage: String?): Observable<LiveMenu>? {
        return null
    }

}
