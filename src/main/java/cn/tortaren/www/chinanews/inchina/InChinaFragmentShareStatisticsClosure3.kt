/*
 * An RxJava completion Action whose run has an empty body.
 */
package cn.tortaren.www.chinanews.inchina

import io.reactivex.functions.Action

internal object InChinaFragmentShareStatisticsClosure3 : Action {
    override fun run() {
    }
}
