/*
 * An RxJava completion Action whose run does nothing.
 */
package cn.tortaren.www.chinanews.inchina

import io.reactivex.functions.Action

internal object InChinaFragmentReadNewsDetailClosure3 : Action {
    override fun run() {
    }
}
