/*
 * An RxJava Action singleton whose run body is empty, so calling it has no effect.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage

import io.reactivex.functions.Action

object OtherNewsDetailContractPresenterFavoriteClosure3 : Action {
                override fun run() {
                }
            }
