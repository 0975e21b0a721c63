/*
 * Builds share parameters for a news article, sends them to the chosen social platform, then
 * reports the share to a statistics endpoint. shareNews branches on the platform: Weibo gets a
 * single text line carrying the title and tracked link, while other platforms get separate title,
 * link, image and site fields. Share-specific overrides are written back into mNewsData first.
 * After handing off to goToShare it closes shareDialog and calls shareStatistics, which therefore
 * reads the possibly overridden mNewsData fields. requestPermissions asks for camera and storage
 * access and shows bottomDialog only when both are granted.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage

import android.Manifest
import android.util.Log
import cn.tortaren.www.chinanews.api.ChinaNewsService
import cn.tortaren.www.chinanews.entity.ReadNewsDetailData
import cn.sharesdk.framework.Platform
import cn.sharesdk.sina.weibo.SinaWeibo
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import www.tortaren.cn.library.app.BaseApp
import www.tortaren.cn.library.language.mAppLanguage
import www.tortaren.cn.library.mvp.ui.activity.CriCoreActivity
import www.tortaren.cn.oslibrary.ShareCallback

class OtherNewsDetailActivity : CriCoreActivity<ReadNewsDetailData, OtherNewsDetailContract.Presenter, OtherNewsDetailViewModel>(), OtherNewsDetailContract.View, ShareCallback {

    // param for sharing
    private var shareNewsTitle: String = ""
    /**
     * These share overrides are set elsewhere; an empty string means fall back to the article's
     * own title, image or link.
     */
    private var shareNewsImage: String = ""
    private var shareNewsHttp: String = ""

    /**
     * 分享文章
     */
    private fun shareNews(msp: Platform.ShareParams, mPlatform: String) {
        // 根据不同平台分享给不同的内容

        // 判断是否是新浪分享
        if (mPlatform == SinaWeibo.NAME) {
            // Weibo carries the link inside the text, so the app-tracking query is appended
            // inline, e.g. ".../a.html?chinaNewsType=app&menuId=5&language=en".
            msp.text = mNewsData.newsTitle + "  " + mNewsData.newsHttp + "?chinaNewsType=app&menuId=" + mNewsData.menuId + "&language=" + mAppLanguage + "  本文来自#ChinaNews多语种新闻客户端#"
            msp.url = ""
            msp.site = "#ChinaNews多语种客户端#"

            Log.e("TAG", "微博分享的地址： ${mNewsData.newsHttp + "?chinaNewsType=app&menuId=" + mNewsData.menuId + "&language=" + mAppLanguage}")
        } else {  // 其他平台分享参数

            // 设置分享标题
            if (shareNewsTitle.isNotEmpty()) {
                // The override is written back into mNewsData, so shareStatistics later records
                // the shared title rather than the original one.
                mNewsData.newsTitle = shareNewsTitle
            }
            msp.title = mNewsData.newsTitle
            // 设置跳转路径
            if (shareNewsHttp.isNotEmpty()) {
                mNewsData.newsHttp = shareNewsHttp
            }
            msp.titleUrl = mNewsData.newsHttp
            msp.text = "ChinaNews多语种客户端"
            // 分享图片设置 如果传递过来有分享的图片 则分享传递过来的 否则分享新闻的第一张图片
            when {
                shareNewsImage.isNotEmpty() -> msp.imageUrl = shareNewsImage
                mNewsData.picUrlList != null && !mNewsData.picUrlList!!.isEmpty() -> {

                    if (mNewsData.picUrlList!![0].startsWith("http:")) {
                        msp.imageUrl = mNewsData.picUrlList!![0]
                    } else {
                        msp.imageUrl = "http:" + mNewsData.picUrlList!![0]
                    }
                }
            }

            // The separator depends on whether the link already has a query: "a.html?id=3" becomes
            // "a.html?id=3&chinaNewsType=app...". The !! throws if newsHttp is null.
            if (mNewsData.newsHttp!!.contains("?")) {
                msp.url = mNewsData.newsHttp!! + "&chinaNewsType=app&menuId=" + mNewsData.menuId + "&language=" + mAppLanguage
            } else {
                msp.url = mNewsData.newsHttp!! + "?chinaNewsType=app&menuId=" + mNewsData.menuId + "&language=" + mAppLanguage
            }

            msp.siteUrl = msp.url
            msp.site = "ChinaNews多语种客户端"
            msp.imageUrl = "http://images.example:8081/M00/4A/D7/wKgAZV4lXXGATi67AAAZJN6LvSs277.png"
        }

        goToShare(msp, mPlatform)
        // 隐藏分享弹窗示板
        shareDialog.dismiss()

        // 分享统计方法
        shareStatistics()
    }

    /**
     * 分享统计
     * */
    private fun shareStatistics() {
        // 调用接口
        mShareStatisticsParameter.c_article_id = mNewsData.newsId
        // The request runs on the IO scheduler. Its success, error and completion handlers are
        // empty, so a failed report has no visible effect.
        mShareStatisticsParameter.c_news_http = mNewsData.newsHttp
        mShareStatisticsParameter.c_title = mNewsData.newsTitle
        (BaseApp.instance.retrofit.create(ChinaNewsService::class.java)
                .shareStatistics(mShareStatisticsParameter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { }, Consumer { }, Action { }))
    }

    /**
     * 获取权限
     * */
    private fun requestPermissions() {
        // With several permissions, request emits a single true only when every one is granted, so
        // any denial leaves bottomDialog hidden.
        val mRxPermission: RxPermissions = RxPermissions(this)

        mRxPermission
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(object : Consumer<Boolean> {
                    @Throws(Exception::class)
                    override fun accept(b: Boolean) {
                        when (b) {
                            true -> {
                                bottomDialog.show()
                            }
                        }

                    }
                })


    }

}
