/*
 * Completion action for the circular request stream; it takes no step.
 */
package cn.tortaren.www.revision.program

import io.reactivex.functions.Action

internal object ProgramActivityGetCircularRequestClosure3 : Action {
    override fun run() {
    }
}
