/*
 * Logs a failed circular request with its stack trace; no retry or user message follows.
 */
package cn.tortaren.www.revision.program

import android.util.Log
import io.reactivex.functions.Consumer

internal object ProgramActivityGetCircularRequestClosure2 : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Log.e("ProgramActivity", "Circular request error", e)

    }


}
