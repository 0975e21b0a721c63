/*
 * RxJava consumer that accepts any emitted value and does nothing with it.
 */
package cn.tortaren.www.chinanews.app

import io.reactivex.functions.Consumer

internal object ChinaNewsAppSetStartPlayClosure : Consumer<Any> {
    override fun accept(any: Any) {
        //Nop
    }
}
