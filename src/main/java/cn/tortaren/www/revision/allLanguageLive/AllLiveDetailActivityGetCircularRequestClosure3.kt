/*
 * Completion callback for the CircularInfoModel request; it runs nothing.
 */
package cn.tortaren.www.revision.allLanguageLive

import io.reactivex.functions.Action

/**
 * CircularInfoModel 请求完成处理
 */
internal object AllLiveDetailActivityGetCircularRequestClosure3 : Action {
    override fun run() {
    }
}
