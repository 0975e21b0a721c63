/*
 * RxJava error consumer that takes any Throwable and ignores it.
 */
package cn.tortaren.www.chinanews.app

import io.reactivex.functions.Consumer

internal object ChinaNewsAppSetStartPlayClosure2 : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        //Nop
    }
}
