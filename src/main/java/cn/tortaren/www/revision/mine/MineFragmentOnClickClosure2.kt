/*
 * Error handler that ignores any Throwable it receives, without logging.
 */
package cn.tortaren.www.revision.mine

import io.reactivex.functions.Consumer

internal object MineFragmentOnClickClosure2 : Consumer<Throwable> {
    override fun accept(e: Throwable) {}
}
