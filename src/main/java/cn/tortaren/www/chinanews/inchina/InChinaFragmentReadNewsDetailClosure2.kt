/*
 * An RxJava error consumer that ignores every Throwable it receives, null included.
 */
package cn.tortaren.www.chinanews.inchina

import io.reactivex.functions.Consumer

internal object InChinaFragmentReadNewsDetailClosure2 : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
    }
}
