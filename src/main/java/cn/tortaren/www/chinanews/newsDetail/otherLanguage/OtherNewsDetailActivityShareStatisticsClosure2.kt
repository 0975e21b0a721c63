/*
 * An RxJava error Consumer that takes any Throwable and neither logs nor rethrows it.
 */
package cn.tortaren.www.chinanews.newsDetail.otherLanguage

import io.reactivex.functions.Consumer

internal object OtherNewsDetailActivityShareStatisticsClosure2 : Consumer<Throwable> {
    override fun accept(e: Throwable) {
    }
}
