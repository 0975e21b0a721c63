/*
 * A no-op RxJava Action that does nothing when run, for callers that require one.
 */
package cn.tortaren.www.chinanews.drawer

import io.reactivex.functions.Action

internal object DrawerFragmentOnResumeClosure3 : Action {
    override fun run() {
    }
}
