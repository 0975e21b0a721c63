/*
 * An RxJava Consumer of FavoriteData that ignores the received value, which may be null. On each
 * call it shows the same fixed toast through the application's global instance.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage

import cn.tortaren.www.chinanews.app.ChinaNewsApp
import cn.tortaren.www.chinanews.entity.FavoriteData

import io.reactivex.functions.Consumer

import org.jetbrains.anko.toast

object OtherNewsDetailContractPresenterSignInClosure : Consumer<FavoriteData> {
                override fun accept(data: FavoriteData?) {
                    ChinaNewsApp.mInstance.toast("报名成功，请等待工作人员联系您")
                }
            }
