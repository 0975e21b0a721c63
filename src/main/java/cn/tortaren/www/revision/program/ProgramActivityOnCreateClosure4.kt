/*
 * Completion action for a stream started in onCreate; it takes no step.
 */
package cn.tortaren.www.revision.program

import io.reactivex.functions.Action

internal object ProgramActivityOnCreateClosure4 : Action {
    override fun run() {
    }
}
