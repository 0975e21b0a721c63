/*
 * Supplies SubBanner data to the generic repository base class by building a Retrofit request to
 * the sub banner endpoint. Each createRequest call first writes the current user id and share id
 * into one shared parameter object. It then fires one request whose result or error is only logged
 * on the main thread. Finally it returns a second request, built from the same parameter object,
 * for the caller to subscribe to.
 */
package cn.tortaren.www.revision.discover.bannerdetail

import android.util.Log
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.api.SubBannerParameter
import cn.tortaren.www.revision.base.Constant
import cn.tortaren.www.revision.data.SubBanner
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
class SubBannerRepository @Inject constructor(mEntity: SubBanner) : CriRepository<SubBanner>(mEntity) {
    val TAG = "SubBannerRepository"

    /**
     * Created on first use and then reused, so every createRequest call overwrites its fields
     * before either request is built.
     */
    private val mSubBannerParameter: SubBannerParameter by lazy {
        SubBannerParameter()
    }

    override fun createRequest(mPage: String?): Observable<SubBanner>? {
        // Both requests below read these values, so they must be set first.
        mSubBannerParameter.userId=userId
        mSubBannerParameter.shareId=Constant.shareId
        // Separate request whose result is only logged; the returned observable is a fresh one
        BaseApp.instance.retrofit
                .create(ChinaNewsService::class.java)
                .getSubBanner(mSubBannerParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Consumer { subBanner ->
                            Log.e(TAG, "data:" + subBanner)
                        },
                        Consumer { e ->
                            Log.e(TAG, "错误：" + e);
                        }
                )
        return BaseApp.instance.retrofit
                .create(ChinaNewsService::class.java)
                .getSubBanner(mSubBannerParameter)
    }
}
