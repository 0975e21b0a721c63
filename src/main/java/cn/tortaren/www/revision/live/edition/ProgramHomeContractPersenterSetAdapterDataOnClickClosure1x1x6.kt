/*
 * Singleton RxJava Action whose run does nothing, for callbacks that must be supplied.
 */
package cn.tortaren.www.revision.live.edition

import io.reactivex.functions.Action

internal object ProgramHomeContractPersenterSetAdapterDataOnClickClosure1x1x6 : Action{
    override fun run() {
        // Completion needs no handling
    }
}
