/*
 * RxJava error handler for the interest list request; it only prints the stack trace.
 */
package cn.tortaren.www.revision.mine

import io.reactivex.functions.Consumer

internal object InterestListErrorConsumer : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        e.printStackTrace()
    }

}
