/*
 * Consumes any Throwable and does nothing, so errors pass silently.
 */
package cn.tortaren.www.revision.video

import io.reactivex.functions.Consumer

object VideoActivityGetCircularRequestClosure2 : Consumer<Throwable> {

    override fun accept(e: Throwable?) {
    }
    
}
