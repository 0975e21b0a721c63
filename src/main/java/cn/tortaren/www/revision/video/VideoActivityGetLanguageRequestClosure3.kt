/*
 * RxJava Action whose run does nothing when it is invoked.
 */
package cn.tortaren.www.revision.video

import io.reactivex.functions.Action

object VideoActivityGetLanguageRequestClosure3 : Action {

    override fun run() {
    }

}
