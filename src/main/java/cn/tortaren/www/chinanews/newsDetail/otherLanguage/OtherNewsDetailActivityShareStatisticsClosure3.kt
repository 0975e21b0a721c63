/*
 * An RxJava Action whose run does nothing, usable as an empty completion callback.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage

import io.reactivex.functions.Action

internal object OtherNewsDetailActivityShareStatisticsClosure3 : Action {
    override fun run() {
    }
}
