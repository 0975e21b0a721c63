/*
 * Logs a stream error raised during onCreate with its stack trace and takes no further step.
 */
package cn.tortaren.www.revision.program

import android.util.Log
import io.reactivex.functions.Consumer

internal object ProgramActivityOnCreateClosure3 : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        Log.e("ProgramActivity", "Stream error in onCreate", e)

    }


}
