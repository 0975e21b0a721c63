/*
 * Click handler for SubChannelActivity. It fills the activity's channel parameter with the current
 * user, the app language and the located city, then requests channels through ChinaNewsService.
 * The request runs on the IO scheduler and its result comes back on the main thread, where it
 * opens NewMenuActivity with request code 1.
 */
package cn.tortaren.www.revision.discover.activity

import android.util.Log
import android.view.View

import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.revision.menu.NewMenuActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.jetbrains.anko.startActivityForResult

import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.locationCityName
import www.tortaren.cn.library.language.mAppLanguage

internal class SubChannelActivityInitClosure2(private val activity: SubChannelActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.run {
            mChannelParameter.c_user_id = www.tortaren.cn.library.language.userId
            mChannelParameter.system_language_id = mAppLanguage
            mChannelParameter.c_language_id = mAppLanguage
            mChannelParameter.c_city_name = locationCityName
            BaseApp.instance.retrofit.create(ChinaNewsService::class.java).getChannels(mChannelParameter)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // The isFinishing check keeps the menu screen from opening on top of an
                        // activity that is already closing. The received data and subName go along
                        // as the extras menuData and menuName.
                        if (!isFinishing) startActivityForResult<NewMenuActivity>(1,"menuData" to it,"menuName" to subName)
                        Log.e(TAG, "sharedata:$it")
                    }, {
                        // Failures are only logged, so the user sees nothing when the request
                        // fails.
                        Log.e(TAG, "share错误：$it")
                    })
        }
    }
}
