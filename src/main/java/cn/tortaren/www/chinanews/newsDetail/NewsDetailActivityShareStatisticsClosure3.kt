/*
 * Action that does nothing when run.
 */
package cn.tortaren.www.chinanews.newsDetail

import io.reactivex.functions.Action

object NewsDetailActivityShareStatisticsClosure3: Action {

    override fun run() {
    }
}
