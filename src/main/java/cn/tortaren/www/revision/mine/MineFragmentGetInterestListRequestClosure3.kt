/*
 * Error handler for the interest-list request that only prints the stack trace.
 */
package cn.tortaren.www.revision.mine

import io.reactivex.functions.Consumer

internal object MineFragmentGetInterestListRequestClosure3 : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        e.printStackTrace()
    }
}
