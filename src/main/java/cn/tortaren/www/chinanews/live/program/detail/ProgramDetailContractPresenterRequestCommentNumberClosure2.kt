/*
 * An RxJava error consumer that takes any Throwable and does nothing with it.
 */
package cn.tortaren.www.chinanews.live.program.detail

import io.reactivex.functions.Consumer

internal object ProgramDetailContractPresenterRequestCommentNumberClosure2 : Consumer<Throwable> {
    override fun accept(t: Throwable) {}
}
